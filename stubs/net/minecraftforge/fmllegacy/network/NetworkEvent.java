// Stand-in for Forge's network event: a message's context; work runs at once.
package net.minecraftforge.fmllegacy.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public record Context(ServerPlayer getSender) {
        public void enqueueWork(Runnable work) { work.run(); }
        /**
         * Ignores the flag, unlike Forge, which records it.
         */
        public void setPacketHandled(boolean handled) {}
    }
}
