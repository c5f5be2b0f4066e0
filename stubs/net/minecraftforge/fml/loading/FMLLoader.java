// Stand-in for Forge's loader, also its mod list: the jars in a folder.
package net.minecraftforge.fml.loading;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

public record FMLLoader(List<ModInfo> getMods) {
    public static FMLLoader loadingModList;
    /**
     * One mod per jar here, unlike Forge, whose jars may hold several.
     */
    public FMLLoader(Path folder) throws Exception { this(Files.list(folder).filter(p -> p.toString().endsWith(".jar")).sorted().map(ModInfo::new).toList()); }
    public static FMLLoader getLoadingModList() { return loadingModList; }
}
