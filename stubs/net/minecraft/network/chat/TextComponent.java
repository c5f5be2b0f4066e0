// Stand-in for Minecraft's text.
package net.minecraft.network.chat;

/**
 * Plain text only here, unlike Minecraft's, which also carries style and siblings.
 */
public record TextComponent(String text) {}
