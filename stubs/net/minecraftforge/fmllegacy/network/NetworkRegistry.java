// Stand-in for Forge's network registry.
package net.minecraftforge.fmllegacy.network;

import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fmllegacy.network.simple.SimpleChannel;

public class NetworkRegistry {
    /**
     * Ignores the name and version checks, which Forge uses to accept or refuse connections.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> client, Predicate<String> server) { return new SimpleChannel(); }
    public static Predicate<String> acceptMissingOr(String version) { return v -> v == null || v.equals(version); }
}
