/*
 * Registers the mod's commands by passing the dispatcher from RegisterCommandsEvent to
 * ModCommands.register each time the event fires.
 */
package com.ellazo.core.events;

import com.ellazo.core.ModCommands;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CommandRegistrar {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        ModCommands.register(event.getDispatcher());
    }
}
