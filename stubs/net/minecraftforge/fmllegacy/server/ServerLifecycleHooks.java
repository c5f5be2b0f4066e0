// Stand-in for Forge's server hooks.
package net.minecraftforge.fmllegacy.server;

import net.minecraft.server.MinecraftServer;

/**
 * Returns null until the server field is assigned.
 */
public class ServerLifecycleHooks {
    public static MinecraftServer currentServer;
    public static MinecraftServer getCurrentServer() { return currentServer; }
}
