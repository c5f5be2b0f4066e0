/*
 * Base type for periodic server checks: subclasses implement run and add an instance to the shared
 * list.
 */
package com.ellazo.core;

import java.util.ArrayList;

// other mods add checks; each runs every 20 ticks
public abstract class ServerCheck {
    public static ArrayList<ServerCheck> checks = new ArrayList<ServerCheck>();

    public abstract void run();
}
