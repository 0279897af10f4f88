// Stand-in for Minecraft's HopperBlock: its inside hollow only.
package net.minecraft;

public class class_2615 {
    public static final class_265 field_12025 = class_2248.method_9541(2, 11, 2, 14, 16, 14);
}
