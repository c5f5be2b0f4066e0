// Stand-in for Minecraft's packet buffer: written, then read.
package net.minecraft.network;

import java.nio.ByteBuffer;

public record FriendlyByteBuf(ByteBuffer buffer) {
    // writeByteArray
    public void m_130087_(byte[] bytes) { buffer.putInt(bytes.length).put(bytes); }
    // readByteArray
    public byte[] m_130052_() { byte[] bytes = new byte[buffer.getInt()]; buffer.get(bytes); return bytes; }
}
