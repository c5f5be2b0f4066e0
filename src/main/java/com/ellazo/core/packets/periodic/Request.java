/*
 * Payload-free message the server sends to a client; its handler passes a new ModListPacket and
 * the received context to ModListPacket.handle.
 */
package com.ellazo.core.packets.periodic;

import com.ellazo.core.packets.modlist.ModListPacket;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

//sent from server
public class Request {
    public Request() {}
    /**
     * Nothing to read, since encode writes nothing.
     */
    public Request(FriendlyByteBuf buf) {
    }

    public static void encode(Request request, FriendlyByteBuf buf) {
    }

    // the client answers with its mod list, as at login
    public static void handle(Request request, Supplier<NetworkEvent.Context> ctx) {
        ModListPacket.handle(new ModListPacket(), ctx);
    }
}
