// Stand-in for Minecraft's VoxelShape: its 1/16-block voxels.
package net.minecraft;

import java.util.BitSet;

public class class_265 {
    final BitSet voxels;

    class_265(BitSet voxels) {
        this.voxels = voxels;
    }

    static int index(int x, int y, int z) {
        return (x * 16 + y) * 16 + z;
    }

    public boolean contains(int x, int y, int z) {
        return voxels.get(index(x, y, z));
    }
}
