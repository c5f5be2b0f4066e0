/*
 * Mod entry point: the constructor sets up the packet channel first, so every message class has
 * its codec before any handler runs, then hands four handler classes to the Forge event bus, which
 * calls their subscribed methods.
 */
package com.ellazo.core;

import com.ellazo.core.common.ModNetwork;
import com.ellazo.core.events.CommandRegistrar;
import com.ellazo.core.events.ModHashLogger;
import com.ellazo.core.events.PlayerLoginHandler;
import com.ellazo.core.events.TickHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(CoreMod.MODID)
public class CoreMod {
    public static final String MODID = "core";
    /**
     * Also the channel's protocol version: the server accepts clients that report this exact
     * string or lack the channel.
     */
    public static final String VERSION = "1.0";

    public CoreMod() {
        ModNetwork.register();
        MinecraftForge.EVENT_BUS.register(PlayerLoginHandler.class);
        MinecraftForge.EVENT_BUS.register(TickHandler.class);
        MinecraftForge.EVENT_BUS.register(ModHashLogger.class);
        MinecraftForge.EVENT_BUS.register(CommandRegistrar.class);
    }
}
