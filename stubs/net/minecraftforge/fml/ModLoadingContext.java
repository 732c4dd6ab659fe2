// Stand-in for Forge's ModLoadingContext: keeps the configs a mod registers.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {

    /**
     * One instance shared by all threads, unlike Forge's per-thread context.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public String activeModId;
    public final Map<String, ForgeConfigSpec> configs = new HashMap<>();

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(activeModId + "-" + type.name().toLowerCase() + ".toml", spec);
    }
}
