/*
 * Once the server has started, and only when the anti-cheat is enabled, fingerprints every loaded
 * mod except forge and minecraft. It logs the fingerprints as an array of quoted hex strings. The
 * recipe is the same one the client uses in ModListPacket, so the logged array can be copied into
 * the allowed-mods list that ModListResponse compares against.
 */
package com.ellazo.core.events;

import com.ellazo.core.common.ModConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.fmlserverevents.FMLServerStartedEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModHashLogger {
    private static final Logger LOGGER = LogManager.getLogger();

    @SubscribeEvent
    public static void onServerStarted(FMLServerStartedEvent event) {
        if(ModConfig.antiCheat.enabled.get()) {
            String out = "[";
            for (ModInfo info : FMLLoader.getLoadingModList().getMods()) {
                if (!info.getModId().toLowerCase().equals("forge") && !info.getModId().toLowerCase().equals("minecraft")) {
                    try {
                        // The digest input joins the mod id, the namespace and the owning file's
                        // length in bytes. For example, id "abc", namespace "abc" and a 1024-byte
                        // file give "abcabc1024". File contents are never read.
                        String s = info.getModId() + info.getNamespace() + info.getOwningFile().getFile().getFilePath().toFile().length();

                        MessageDigest md = MessageDigest.getInstance("MD5");
                        md.update(s.getBytes(StandardCharsets.UTF_8));
                        byte[] digest = md.digest();
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // Each byte becomes two lowercase hex digits, so the 16-byte MD5
                            // digest becomes a 32-character string.
                            sb.append(String.format("%02x", b));
                        }
                        out += "\"" + sb.toString() + "\",";
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Strips the comma that follows the last entry before the closing bracket is added.
            out = out.substring(0, out.length()-1);
            out += "]";
            LOGGER.info("CoreAntiCheat - Copy this: " + out);
        }
    }
}
