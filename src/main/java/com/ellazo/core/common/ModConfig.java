/*
 * Loads the server's anti-cheat settings once, when the class initialises; a missing file reads as
 * empty, leaving every setting at its default.
 */
package com.ellazo.core.common;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

public class ModConfig {
    public static final FileConfig config = FileConfig.builder(Path.of("config/core-server.toml")).onFileNotFound(FileNotFoundAction.READ_NOTHING).build();
    public static final AntiCheat antiCheat = new AntiCheat();

    static {
        config.load();
    }

    public static class AntiCheat {
        /**
         * Each Supplier looks its key up on every get, so values set on config later, as the tests
         * do, apply without reloading.
         */
        public Supplier<Boolean> enabled = () -> config.getOrElse("antiCheat.enabled", false);
        public Supplier<Boolean> sendModList = () -> config.getOrElse("antiCheat.sendModList", false);
        /**
         * In seconds; both timeout checks compare whole elapsed seconds against it.
         */
        public Supplier<Integer> kickTimeout = () -> config.getOrElse("antiCheat.kickTimeout", 30);
        public Supplier<List<String>> allowedMods = () -> config.getOrElse("antiCheat.allowedMods", List.of());
    }
}
