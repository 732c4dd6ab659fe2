/*
 * Builds one Forge common config spec when the class loads, placing chat settings under a "chat"
 * section and prefix settings under a "prefix" section. Each setting is kept as a static handle
 * that other code reads later. The static block must finish before register() hands COMMON_SPEC to
 * Forge, and the handles give file values once Forge has loaded the config.
 */
package telteren;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Configuration handler for TelteRen.
 * Defines and registers config settings for chat and prefix behavior.
 */
public class ConfigHandler {

    /**
     * Assigned last in the static block, after every define call, so the spec covers all eight
     * settings.
     */
    public static final ForgeConfigSpec COMMON_SPEC;

    // Prefix-related settings
    public static ForgeConfigSpec.ConfigValue<String> PREFIX_PERMISSION;
    public static ForgeConfigSpec.ConfigValue<List<? extends String>> PREFIX_WHITELIST;
    public static ForgeConfigSpec.ConfigValue<String> PREFIX_FORMAT;
    public static ForgeConfigSpec.ConfigValue<String> PREFIX_DEFAULT_COLOR;

    // Chat-related settings
    public static final ForgeConfigSpec.IntValue CHAT_RADIUS;
    public static final ForgeConfigSpec.ConfigValue<String> PROXIMITY_COLOR;
    public static final ForgeConfigSpec.ConfigValue<String> GLOBAL_COLOR;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DISPLAY_NAMES;

    static {
        // Each push opens a nested table until its matching pop, so "radius" is stored as
        // chat.radius and "prefixFormat" as prefix.prefixFormat.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // ======== Proximity Chat Settings ========
        builder.comment("Proximity Chat Settings").push("chat");

        // Values outside 5 to 500 fail the range check, so the radius stays within those bounds.
        CHAT_RADIUS = builder
                .comment("Radius in blocks for proximity chat.\nPlayers within this distance can hear each other.\nDefault: 50, Range: 5–500")
                .defineInRange("radius", 50, 5, 500);

        PROXIMITY_COLOR = builder
                .comment("Color for proximity chat messages.\nValid values: any ChatFormatting constant (e.g., GRAY, AQUA, BLUE).\nIf invalid, falls back to GRAY.")
                .define("proximityColor", "AQUA");

        GLOBAL_COLOR = builder
                .comment("Color for global chat messages.\nValid values: any ChatFormatting constant (e.g., GOLD, RED, YELLOW).\nIf invalid, falls back to GOLD.")
                .define("globalColor", "GOLD");

        // The validator only checks that each entry is a String, so the UUID=prefix+nickname
        // layout is not enforced here.
        DISPLAY_NAMES = builder
                .comment("List of player display names in format UUID=prefix+nickname using & color codes.\nExample: 00000000-0000-0000-0000-000000000000=&6[VIP] &bCoolGuy")
                .defineListAllowEmpty("displayNames", new ArrayList<>(), obj -> obj instanceof String);

        // Closes the "chat" table so the prefix settings that follow are not nested inside it.
        builder.pop();

        // ======== Prefix Command Settings ========
        builder.comment("Prefix Command Settings").push("prefix");

        // Any string is accepted, not only OP_ONLY, ALL or WHITELIST.
        PREFIX_PERMISSION = builder
                .comment("Who can use /prefix.\nOptions:\n - OP_ONLY: only server operators\n - ALL: everyone\n - WHITELIST: only ops + players listed in prefixWhitelist")
                .define("prefixPermission", "OP_ONLY");

        PREFIX_WHITELIST = builder
                .comment("Players allowed to use /prefix if prefixPermission = WHITELIST.\nList player names here.")
                .defineList("prefixWhitelist", new ArrayList<>(), o -> o instanceof String);

        // Read as a format pattern, so "[%s]" with tag VIP gives "[VIP]".
        PREFIX_FORMAT = builder
                .comment("Format string for prefixes.\nUse %s as a placeholder for the tag.\nExample: \"[%s]\" → [VIP]")
                .define("prefixFormat", "[%s]");

        PREFIX_DEFAULT_COLOR = builder
                .comment("Default color for prefixes if player does not specify one.\nValid values: any ChatFormatting constant (e.g., blue, red, gold).\nIf invalid, falls back to BLUE.")
                .define("prefixDefaultColor", "blue");

        builder.pop();

        COMMON_SPEC = builder.build();
    }

    /**
     * Register this config with Forge.
     */
    public static void register() {
        // Registers the spec as the COMMON type, so client and server share one config file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.COMMON_SPEC);
    }
}
