// Stand-in for Forge's ForgeConfigSpec, handing its work on to NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;
import java.util.*;
import java.util.function.Predicate;

public class ForgeConfigSpec {

    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new HashMap<>();
    private CommentedConfig config;

    /** Puts back the defaults of missing or invalid values and adds the comments; reads from config. */
    public void correct(CommentedConfig config) {
        spec.correct(config);
        comments.forEach(config::setComment);
        this.config = config;
    }

    public class ConfigValue<T> {

        String path;

        /**
         * Before correct has run, config is null and this throws NullPointerException, unlike
         * Forge, which throws IllegalStateException.
         */
        public T get() {
            return config.get(path);
        }
    }

    public class IntValue extends ConfigValue<Integer> {
    }

    public static class Builder {

        private final ForgeConfigSpec result = new ForgeConfigSpec();
        private String section = "";
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            section = path(name) + ".";
            return this;
        }

        public Builder pop() {
            section = section.replaceFirst("[^.]+\\.$", "");
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            // Adds no range note to the comment, unlike Forge, which appends "Range: min ~ max".
            return define(result.new IntValue(), name, defaultValue, o -> o instanceof Integer i && i >= min && i <= max);
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return define(result.new ConfigValue<>(), name, defaultValue, defaultValue.getClass()::isInstance);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(result.new ConfigValue<>(), name, defaultValue, o -> o instanceof List<?> l && l.stream().allMatch(elementValidator));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return define(result.new ConfigValue<>(), name, defaultValue, o -> o instanceof List<?> l && !l.isEmpty() && l.stream().allMatch(elementValidator));
        }

        public ForgeConfigSpec build() {
            return result;
        }

        private <V extends ConfigValue<?>> V define(V value, String name, Object defaultValue, Predicate<Object> check) {
            value.path = path(name);
            result.spec.define(value.path, defaultValue, check);
            return value;
        }

        // Takes the pending comment.
        private String path(String name) {
            result.comments.put(section + name, comment);
            comment = null;
            return section + name;
        }
    }
}
