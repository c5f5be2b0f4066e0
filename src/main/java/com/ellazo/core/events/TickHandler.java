/*
 * Drives the mod's periodic server work from the tick event with two static counters that persist
 * between calls. The short cycle runs each ServerCheck, kicks unverified players when the
 * anti-cheat is on, expires pings and kicks outdated players. The long cycle sends each online
 * player a periodic Request and stamps the send time.
 */
package com.ellazo.core.events;

import com.ellazo.core.ServerCheck;
import com.ellazo.core.common.ModConfig;
import com.ellazo.core.common.ModNetwork;
import com.ellazo.core.common.ModPingTracker;
import com.ellazo.core.common.ModVersionKicker;
import com.ellazo.core.common.PendingVerification;

import java.util.Date;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fmllegacy.server.ServerLifecycleHooks;

public class TickHandler {
    static int kickCheckTicks = 0;
    static int hashCheckTicks = 0;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // checks and kicks run every 20 tick events
        if(kickCheckTicks >= 19) {
            // Runs every entry in the static ServerCheck.checks collection, in iteration order,
            // before any of the kicks below.
            for(ServerCheck check : ServerCheck.checks) {
                check.run();
            }

            if (ModConfig.antiCheat.enabled.get()) {
                PendingVerification.kickUnverified();
            }

            ModPingTracker.expireStale();

            ModVersionKicker.kickOutdatedPlayers();
            kickCheckTicks = 0;
        }
        // mod list requests go out every 100 tick events
        if(hashCheckTicks >= 99) {
            if (ModConfig.antiCheat.sendModList.get()) {
                for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_()) {
                    ModNetwork.send(new com.ellazo.core.packets.periodic.Request(), player);
                    // Stamps the send time under the same player key that the login maps use,
                    // which gives ModPingTracker.expireStale a time to compare against.
                    ModPingTracker.lastPingTimes.put(player.m_142081_(), new Date());
                }
            }
            hashCheckTicks = 0;
        }
        // Both counters advance on every call, including a call that has just reset one of them to
        // zero.
        hashCheckTicks++;
        kickCheckTicks++;
    }
}
