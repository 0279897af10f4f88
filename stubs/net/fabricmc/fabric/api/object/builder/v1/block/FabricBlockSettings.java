// Stand-in for Fabric API's FabricBlockSettings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.class_2248;

public class FabricBlockSettings extends class_2248.Settings {
    public static FabricBlockSettings copyOf(class_2248 block) {
        // Ignores block; Fabric copies its settings.
        return new FabricBlockSettings();
    }
}
