/*
 * Server-to-client packet with an empty body that asks the client to report its mods. The client
 * computes, on its main thread, the same MD5 fingerprint that ModHashLogger logs for each loaded
 * mod other than forge and minecraft. It writes the hex strings with writeUTF and sends the bytes
 * back in a ModListResponse, which the server checks against the allowed list.
 */
package com.ellazo.core.packets.modlist;

import com.ellazo.core.common.ModNetwork;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

//sent from server
public class ModListPacket {
    private static final Logger LOGGER = LogManager.getLogger();
    public ModListPacket() {}
    /**
     * The decoding constructor reads nothing, which matches encode writing nothing.
     */
    public ModListPacket(FriendlyByteBuf buf) {
    }

    public static void encode(ModListPacket req, FriendlyByteBuf buf) {
    }

    public static void handle(ModListPacket req, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // enqueueWork defers the scan to the main thread; setPacketHandled below runs straight
        // away, without waiting for the scan.
        context.enqueueWork(() -> {
            ArrayList<String> hashes = new ArrayList<String>();

            for(ModInfo info : FMLLoader.getLoadingModList().getMods()) {
                if(!info.getModId().toLowerCase().equals("forge") && !info.getModId().toLowerCase().equals("minecraft")) {
                    try {
                        // Must stay identical to the input string in ModHashLogger. Otherwise no
                        // client hash will equal a logged, allowed one.
                        String s = info.getModId() + info.getNamespace() + info.getOwningFile().getFile().getFilePath().toFile().length();

                        MessageDigest md = MessageDigest.getInstance("MD5");
                        md.update(s.getBytes(StandardCharsets.UTF_8));
                        byte[] digest = md.digest();
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            sb.append(String.format("%02x", b));
                        }
                        hashes.add(sb.toString());
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }

            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            for (String s : hashes) {
                try {
                    // writeUTF puts a two-byte length before each string, so readUTF on the server
                    // can split them apart. A 32-character ASCII hash takes 34 bytes.
                    dos.writeUTF(s);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The array is empty if no mod qualified, and the server then receives zero hashes.
            byte[] data = baos.toByteArray();

            ModNetwork.sendToServer(new ModListResponse(data));
        });
        context.setPacketHandled(true);
    }
}
