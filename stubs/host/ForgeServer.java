// Stand-in for the Forge server: it starts the mod and loads its configs.
package host;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import telteren.TelteRen;

public class ForgeServer {

    /** Starts the mod with its configs in folder args[0], "config" by default. */
    public static void main(String[] args) throws Exception {
        Path dir = Files.createDirectories(Path.of(args.length > 0 ? args[0] : "config"));
        ModLoadingContext.get().activeModId = TelteRen.class.getAnnotation(Mod.class).value();
        new TelteRen();
        ModLoadingContext.get().configs.forEach((name, spec) -> {
            var file = CommentedFileConfig.builder(dir.resolve(name)).sync().build();
            file.load();
            spec.correct(file);
            file.save();
        });
    }
}
