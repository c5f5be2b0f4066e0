// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

/**
 * Empty here, unlike Brigadier's dispatcher, which registers and runs commands.
 */
public class CommandDispatcher<S> {}
