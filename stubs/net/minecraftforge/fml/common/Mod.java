// Stand-in for Forge's @Mod, marking the class that Forge constructs; value() is the mod id.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {

    String value();
}
