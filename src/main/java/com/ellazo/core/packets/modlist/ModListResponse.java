/*
 * Client-to-server reply that carries the length-prefixed hash strings built by ModListPacket. The
 * server decodes them on its main thread. It clears the sender's pending-verification entry only
 * when the client's hashes and the configured allowed list match one for one. On a mismatch it
 * returns without action, and the entry stays for PendingVerification.kickUnverified.
 */
package com.ellazo.core.packets.modlist;

import com.ellazo.core.common.ModConfig;
import com.ellazo.core.common.PendingVerification;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

//sent from client
public class ModListResponse {
    byte[] data;
    private static final Logger LOGGER = LogManager.getLogger();
    public ModListResponse(byte[] bt) {
        data = bt;
    }
    public ModListResponse(FriendlyByteBuf buf) {
        // Reads back the byte array that encode writes with m_130087_.
        data = buf.m_130052_();
    }

    public static void encode(ModListResponse response, FriendlyByteBuf buf) {
        buf.m_130087_(response.data);
    }

    public static void handle(ModListResponse response, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        context.enqueueWork(() -> {

            // the client's hashes must match the allowed list exactly
            ByteArrayInputStream bais = new ByteArrayInputStream(response.data);
            DataInputStream dis = new DataInputStream(bais);
            try {
                ArrayList<String> mods = new ArrayList<>();
                // For a ByteArrayInputStream, available() is the count of bytes left in memory, so
                // the loop reads until the buffer is empty.
                while (dis.available() > 0) {
                    mods.add(dis.readUTF());
                }

                ArrayList<String> allowed = new ArrayList<>();
                allowed.addAll(ModConfig.antiCheat.allowedMods.get());


                // Loops over a copy because allowed changes inside the loop. Each allowed hash
                // uses up one equal client hash, and the first one the client lacks ends the
                // handler. For example, allowed [a,b] against client [a,b,c] removes a and b and
                // leaves c.
                for(String hash : (ArrayList<String>) allowed.clone()) {
                    if(mods.contains(hash)) {
                        mods.remove(hash);
                        allowed.remove(hash);
                    } else {
                        return;
                    }
                }

                // Leftover client hashes, such as c above, are not on the list, so the player
                // stays pending.
                if (mods.size() > 0) {
                    return;
                }

                // Uses the same key the login handler used, so the pending entry is removed and
                // kickUnverified no longer sees the player.
                PendingVerification.pendingPlayers.remove(ctx.get().getSender().m_142081_());
            } catch (IOException e) {
                e.printStackTrace();
            }

        });
        context.setPacketHandled(true);
    }
}
