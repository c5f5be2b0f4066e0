/*
 * Maps each player awaiting mod-list approval to when the wait began. kickUnverified only reads
 * the map, so a kicked player stays listed.
 */
package com.ellazo.core.common;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fmllegacy.server.ServerLifecycleHooks;

public class PendingVerification {
    public static HashMap<UUID, Date> pendingPlayers = new HashMap<UUID, Date>();

    // disconnects online players whose mod list has not matched within the configured timeout
    public static void kickUnverified() {
        for(UUID uuid : pendingPlayers.keySet()) {
            ServerPlayer player = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(uuid);
            // Elapsed time is cut to whole seconds: with a timeout of 9, a wait of 9.8 s gives 9,
            // which is not over 9, so the kick waits for a later call. Offline players are
            // skipped.
            if(player != null && ((new Date()).getTime() - pendingPlayers.get(uuid).getTime()) / 1000 > ModConfig.antiCheat.kickTimeout.get()) {
                player.f_8906_.m_9942_(new TextComponent("Disallowed Mods"));
            }
        }
    }
}
