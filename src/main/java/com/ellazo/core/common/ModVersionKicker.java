/*
 * Disconnects players whose time in a shared UUID-to-time map is older than a configured number of
 * seconds. PlayerLoginHandler adds an entry for each player at login. TickHandler calls
 * kickOutdatedPlayers on a repeating tick count.
 */
package com.ellazo.core.common;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.fmllegacy.server.ServerLifecycleHooks;

public class ModVersionKicker {

    /**
     * Read once when the class is initialized, so a later change to the config value has no effect
     * here.
     */
    static int timeoutSeconds = ModConfig.antiCheat.kickTimeout.get();

    public static HashMap<UUID, Date> lastSeenTimes = new HashMap<UUID, Date>();

    // disconnects online players whose recorded time is older than the configured timeout
    public static void kickOutdatedPlayers() {
        for(UUID uuid : lastSeenTimes.keySet()) {
            // Integer division drops partial seconds. For example, 30999 ms gives 30, which does
            // not exceed a timeout of 30.
            if(((new Date()).getTime() - lastSeenTimes.get(uuid).getTime()) / 1000 > timeoutSeconds) {
                // The lookup is null for players who are not online; they are skipped and their
                // map entry stays.
                if(ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(uuid) != null) {
                    ServerLifecycleHooks.getCurrentServer().m_6846_().m_11259_(uuid).f_8906_.m_9942_(new TextComponent("Incorrect Mod Version"));
                }
            }
        }
    }
}
