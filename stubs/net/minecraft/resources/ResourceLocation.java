// Stand-in for Minecraft's id.
package net.minecraft.resources;

/**
 * No character check here, unlike Minecraft, which rejects invalid namespaces or paths.
 */
public record ResourceLocation(String namespace, String path) {}
