package telteren;

import net.minecraftforge.fml.common.Mod;

/**
 * Main class of TelteRen, constructed by Forge.
 */
@Mod("telteren")
public class TelteRen {

    /**
     * Registers the mod's config.
     */
    public TelteRen() {
        ConfigHandler.register();
    }
}
