// Stand-in for Forge's server started event.
package net.minecraftforge.fmlserverevents;

/**
 * No server here, unlike Forge's event, which carries it.
 */
public class FMLServerStartedEvent {}
