/*
 * Boots the server with forge and jei jars and only jei's hash allowed, joins players, backdates
 * tracked times and ticks, then checks captured output and the static maps. Both tests share one
 * server, output buffer, temporary folder and static state.
 */
package com.ellazo.core;

import static org.junit.jupiter.api.Assertions.*;

import com.ellazo.core.common.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.FMLLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class CoreModTest {
    static ByteArrayOutputStream out = new ByteArrayOutputStream();
    static MinecraftServer server;
    // MD5 of jei's id, namespace and jar size
    static String jei = "935ad3a0c1efc5800458dca42cc9676e";
    @TempDir static Path dir;

    /**
     * Each jar's content is the mod's name, so its size, and with it the hash, is fixed. The
     * folder becomes that player's client mod list.
     */
    static ServerPlayer player(String name, String... mods) throws Exception {
        Path folder = Files.createDirectories(dir.resolve(name));
        for(String mod : mods) Files.writeString(folder.resolve(mod + ".jar"), mod);
        return new ServerPlayer(name, new FMLLoader(folder));
    }

    @BeforeAll
    static void start() throws Exception {
        // Redirected before anything runs, so disconnect lines and the hash log land in out.
        System.setOut(new PrintStream(out, true));
        ModConfig.config.set("antiCheat.enabled", true);
        ModConfig.config.set("antiCheat.sendModList", true);
        ModConfig.config.set("antiCheat.kickTimeout", 9);
        ModConfig.config.set("antiCheat.allowedMods", List.of(jei));
        player("mods", "forge", "jei");
        server = MinecraftServer.start(dir.resolve("mods"));
    }

    @Test
    void logsHashesAndKicksAtLogin() throws Exception {
        ServerPlayer extra = player("b", "jei", "xray");
        // c has no mod folder, so its client mods are null and it runs without this mod.
        for(ServerPlayer p : List.of(player("a", "jei"), extra, new ServerPlayer("c", null))) server.join(p);
        // Backdates b's wait to the epoch so the next kickUnverified disconnects it.
        // computeIfPresent changes nothing if b is not pending.
        PendingVerification.pendingPlayers.computeIfPresent(extra.m_142081_(), (id, time) -> new Date(0));
        // a and b answered the login Request and left this map; only c, which drops every packet,
        // stays and gets backdated.
        ModVersionKicker.lastSeenTimes.replaceAll((id, time) -> new Date(0));
        for(int i = 0; i < 20; i++) server.tick();
        assertTrue(out.toString().contains("Copy this: [\"" + jei + "\"]"));
        assertEquals(List.of("b lost connection: Disallowed Mods", "c lost connection: Incorrect Mod Version"), out.toString().lines().filter(l -> l.contains(" lost ")).toList());
    }

    @Test
    void periodicRequestVerifiesPingsAndRunsChecks() throws Exception {
        ServerPlayer player = player("d", "jei");
        server.join(player);
        UUID id = player.m_142081_(), stale = UUID.randomUUID();
        PendingVerification.pendingPlayers.put(id, new Date());
        ModPingTracker.lastPingTimes.put(stale, new Date(0));
        int[] runs = {0};
        ServerCheck.checks.add(new ServerCheck() { public void run() { runs[0]++; } });
        // 100 ticks give five periodic runs, hence five runs of the added check. d's reply clears
        // its fresh pending entry before the 9 s timeout.
        for(int i = 0; i < 100; i++) server.tick();
        assertFalse(PendingVerification.pendingPlayers.containsKey(id));
        assertTrue(ModPingTracker.lastPingTimes.containsKey(id));
        assertFalse(ModPingTracker.lastPingTimes.containsKey(stale));
        assertEquals(5, runs[0]);
    }
}
