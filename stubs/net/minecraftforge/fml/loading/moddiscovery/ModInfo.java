// Stand-in for Forge's mod info, also its file (getOwningFile().getFile()): a jar.
package net.minecraftforge.fml.loading.moddiscovery;

import java.nio.file.Path;

public record ModInfo(Path getFilePath) {
    /**
     * Taken from the file name here, not from the jar's mods.toml as in Forge.
     */
    public String getModId() { return getFilePath.getFileName().toString().replace(".jar", ""); }
    public String getNamespace() { return getModId(); }
    public ModInfo getOwningFile() { return this; }
    public ModInfo getFile() { return this; }
}
