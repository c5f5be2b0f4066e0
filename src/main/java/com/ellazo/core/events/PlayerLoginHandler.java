/*
 * On login, starts the records that TickHandler later enforces and sends the client its first
 * requests. With the anti-cheat on, the player is marked pending and sent a ModListPacket; a
 * matching ModListResponse clears that mark. Every player also gets a last-seen time and a login
 * Request.
 */
package com.ellazo.core.events;

import com.ellazo.core.common.ModConfig;
import com.ellazo.core.common.ModNetwork;
import com.ellazo.core.common.ModVersionKicker;
import com.ellazo.core.common.PendingVerification;
import com.ellazo.core.packets.login.Request;
import com.ellazo.core.packets.modlist.ModListPacket;

import java.util.Date;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerLoginHandler {
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if(event.getEntity() instanceof Player) {
            if(ModConfig.antiCheat.enabled.get()) {
                // Stores the login time under the m_142081_ value. ModListResponse removes the
                // entry under the same key when the hashes match.
                PendingVerification.pendingPlayers.put(event.getEntity().m_142081_(), new Date());
                ModNetwork.send(new ModListPacket(), (ServerPlayer) event.getEntity());
            }

            // Recorded whatever the anti-cheat setting is, so ModVersionKicker's timeout covers
            // every player who logs in.
            ModVersionKicker.lastSeenTimes.put(event.getEntity().m_142081_(), new Date());

            ModNetwork.send(new Request(), (ServerPlayer) event.getEntity());
        }
    }
}
