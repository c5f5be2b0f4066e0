/*
 * Records when each player was last pinged, by UUID, and drops entries older than kickTimeout
 * seconds.
 */
package com.ellazo.core.common;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public class ModPingTracker {
    public static HashMap<UUID, Date> lastPingTimes = new HashMap<UUID, Date>();

    // forgets the players not asked within the configured timeout, as those who left
    public static void expireStale() {
        // Loops over a copy of the keys, so removing entries mid-loop cannot throw
        // ConcurrentModificationException.
        for(UUID uuid : new ArrayList<UUID>(lastPingTimes.keySet())) {
            if(((new Date()).getTime() - lastPingTimes.get(uuid).getTime()) / 1000 > ModConfig.antiCheat.kickTimeout.get()) {
                lastPingTimes.remove(uuid);
            }
        }
    }
}
