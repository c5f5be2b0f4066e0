// Stand-in for Minecraft's server, also its player list (m_6846_); main runs it (README).
package net.minecraft.server;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.ellazo.core.CoreMod;
import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fmllegacy.server.ServerLifecycleHooks;
import net.minecraftforge.fmlserverevents.FMLServerStartedEvent;

public class MinecraftServer {
    public final ArrayList<ServerPlayer> players = new ArrayList<>();
    // getPlayerList
    public MinecraftServer m_6846_() { return this; }
    // getPlayer
    public ServerPlayer m_11259_(UUID id) { for(ServerPlayer p : players) if(p.m_142081_().equals(id)) return p; return null; }
    // getPlayers
    public ArrayList<ServerPlayer> m_11314_() { return players; }
    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(Path.of("mods"));
        for(String arg : args) { String[] s = arg.split("="); server.join(new ServerPlayer(s[0], s.length > 1 ? new FMLLoader(Path.of(s[1])) : null)); }
        for(int i = 0; i < 200; i++) { server.tick(); Thread.sleep(50); }
    }
    public static MinecraftServer start(Path mods) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        ServerLifecycleHooks.currentServer = new MinecraftServer();
        FMLLoader.loadingModList = new FMLLoader(mods);
        new CoreMod();
        EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>()));
        EVENT_BUS.post(new FMLServerStartedEvent());
        return ServerLifecycleHooks.currentServer;
    }
    /**
     * Adds the player and posts the login event at once, with no network handshake.
     */
    public void join(ServerPlayer player) throws Exception { players.add(player); EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)); }
    /**
     * Posts one ServerTickEvent with no phase, unlike Forge, which posts one at the start and one
     * at the end of each tick.
     */
    public void tick() throws Exception { EVENT_BUS.post(new TickEvent.ServerTickEvent()); }
}
