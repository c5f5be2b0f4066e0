// Stand-in for Forge's packet target: a player.
package net.minecraftforge.fmllegacy.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

/**
 * Only holds the target player and sends nothing itself.
 */
public record PacketDistributor(ServerPlayer target) {
    public static final PacketDistributor PLAYER = new PacketDistributor(null);
    public PacketDistributor with(Supplier<ServerPlayer> target) { return new PacketDistributor(target.get()); }
}
