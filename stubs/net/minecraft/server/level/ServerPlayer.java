// Stand-in for Minecraft's server player, also its connection (f_8906_); clientMods null: no mod.
package net.minecraft.server.level;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fmllegacy.server.ServerLifecycleHooks;

public class ServerPlayer extends Player {
    public final ServerPlayer f_8906_ = this;
    public final FMLLoader clientMods;
    public ServerPlayer(String name, FMLLoader clientMods) { super(name); this.clientMods = clientMods; }
    // disconnect
    public void m_9942_(TextComponent reason) {
        // Prints and drops the player at once, unlike Minecraft, where removal follows the
        // connection closing.
        System.out.println(name + " lost connection: " + reason.text());
        ServerLifecycleHooks.getCurrentServer().players.remove(this);
    }
}
