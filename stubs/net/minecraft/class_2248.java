// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.BitSet;

public class class_2248 {
    public static class Settings {
    }

    /**
     * Settings are ignored; Minecraft's block takes its properties from them.
     */
    public class_2248(Settings settings) {
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        BitSet voxels = new BitSet();
        // Whole sixteenths only: fractional bounds are widened, where Minecraft's shapes stay
        // exact.
        for (int x = (int) minX; x < maxX; x++) {
            for (int y = (int) minY; y < maxY; y++) {
                for (int z = (int) minZ; z < maxZ; z++) {
                    voxels.set(class_265.index(x, y, z));
                }
            }
        }
        return new class_265(voxels);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9541(0, 0, 0, 16, 16, 16);
    }

    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        return new class_265(new BitSet());
    }

    public boolean method_9498(class_2680 state) {
        return false;
    }

    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return 0;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.PASS;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
