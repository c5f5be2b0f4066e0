/*
 * A payload-free round trip: the server sends it, a client with this mod answers with a new
 * Request, and the server then drops the sender's entry from ModVersionKicker.lastSeenTimes.
 */
package com.ellazo.core.packets.login;

import com.ellazo.core.common.ModNetwork;
import com.ellazo.core.common.ModVersionKicker;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

//sent from server, and back from a client that has this mod
public class Request {
    public Request() {}
    public Request(FriendlyByteBuf buf) {
    }

    public static void encode(Request request, FriendlyByteBuf buf) {
    }

    public static void handle(Request request, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {
            // A null sender means the handler is running on the client, which received the message
            // from the server.
            if(context.getSender() == null) {
                ModNetwork.sendToServer(new Request());
            } else {
                ModVersionKicker.lastSeenTimes.remove(context.getSender().m_142081_());
            }
        });
        context.setPacketHandled(true);
    }
}
