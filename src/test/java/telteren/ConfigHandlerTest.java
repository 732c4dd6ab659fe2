/*
 * Checks, through the stub server, that the common config file gets its section comments and
 * default values, that edited values are read back, and that bad or missing values fall back to
 * their defaults.
 */
package telteren;

import static org.junit.Assert.*;
import static telteren.ConfigHandler.*;

import java.nio.file.*;
import java.util.List;
import org.junit.Test;

public class ConfigHandlerTest {

    /**
     * Default values, in the order that values() returns them.
     */
    private static final List<?> DEFAULTS = List.of(50, "AQUA", "GOLD", List.of(), "OP_ONLY", List.of(), "[%s]", "blue");

    // Starts the mod on a new folder holding toml, if given; returns the file.
    private static String start(String toml) throws Exception {
        Path dir = Files.createTempDirectory("config"), file = dir.resolve("telteren-common.toml");
        if (toml != null) {
            Files.writeString(file, toml);
        }
        // Each run registers the config under the same file name, which replaces the earlier spec,
        // and then corrects and saves the file, so the read below shows what was written.
        host.ForgeServer.main(new String[] {dir.toString()});
        return Files.readString(file);
    }

    private static List<?> values() {
        return List.of(CHAT_RADIUS.get(), PROXIMITY_COLOR.get(), GLOBAL_COLOR.get(), DISPLAY_NAMES.get(),
                PREFIX_PERMISSION.get(), PREFIX_WHITELIST.get(), PREFIX_FORMAT.get(), PREFIX_DEFAULT_COLOR.get());
    }

    @Test
    public void writesDefaults() throws Exception {
        String file = start(null);
        assertTrue(file, file.contains("#Proximity Chat Settings\n[chat]") && file.contains("#Prefix Command Settings\n[prefix]")
                && file.contains("500\n\tradius = 50"));
        assertEquals(DEFAULTS, values());
    }

    @Test
    public void readsEditsAndPutsBackDefaults() throws Exception {
        start("[chat]\nradius=120\nproximityColor='a'\nglobalColor='b'\ndisplayNames=['c','d']\n[prefix]\n"
                + "prefixPermission='e'\nprefixWhitelist=['f','g']\nprefixFormat='h'\nprefixDefaultColor='i'");
        assertEquals(List.of(120, "a", "b", List.of("c", "d"), "e", List.of("f", "g"), "h", "i"), values());
        // 501 is above the radius range, 7 is not a string, the lists hold entries of the wrong
        // type, and the other keys are missing, so every value must go back to its default.
        start("[chat]\nradius=501\nproximityColor=7\ndisplayNames=['a',1]\n[prefix]\nprefixWhitelist=[2]");
        assertEquals(DEFAULTS, values());
    }
}
