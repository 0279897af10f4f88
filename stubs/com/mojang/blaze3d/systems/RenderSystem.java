// Stand-in for Mojang's RenderSystem; a bound texture must exist.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public class RenderSystem {
    private static final class_2960[] shaderTextures = new class_2960[12];

    public static void setShaderTexture(int unit, class_2960 id) {
        // Minecraft draws its missing-texture placeholder instead of throwing.
        if (RenderSystem.class.getClassLoader().getResource("assets/" + id.namespace() + "/" + id.path()) == null) {
            throw new IllegalStateException("Missing texture: " + id);
        }
        shaderTextures[unit] = id;
    }

    public static class_2960 getShaderTexture(int unit) {
        return shaderTextures[unit];
    }
}
