// Stand-in for Minecraft's command source.
package net.minecraft.commands;

/**
 * No fields here, unlike Minecraft's, which holds the command's sender and position.
 */
public class CommandSourceStack {}
