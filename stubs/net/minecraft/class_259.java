// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

import java.util.BitSet;

public class class_259 {
    public static class_265 method_1084(class_265 first, class_265 second) {
        return method_1072(first, second, (a, b) -> a || b);
    }

    public static class_265 method_1072(class_265 first, class_265 second, class_247 function) {
        BitSet voxels = new BitSet();
        // Uses a fixed 16-per-axis grid, unlike Minecraft's variable-resolution shapes.
        for (int i = 0; i < 16 * 16 * 16; i++) {
            if (function.apply(first.voxels.get(i), second.voxels.get(i))) {
                voxels.set(i);
            }
        }
        return new class_265(voxels);
    }
}
