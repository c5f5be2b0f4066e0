/*
 * Static hook that is handed the server's Brigadier command dispatcher, where commands get
 * attached.
 */
package com.ellazo.core;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

public class ModCommands {
    // the code names no command, so none is registered
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
    }
}
