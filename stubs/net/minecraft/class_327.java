// Stand-in for Minecraft's TextRenderer; draws are printed.
package net.minecraft;

public class class_327 {
    public int method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        System.out.printf("text \"%s\" at %d,%d colour %06x%n", text.getString(), (int) x, (int) y, color);
        return (int) x + method_27525(text);
    }

    public int method_27525(class_2561 text) {
        // Counts 6 pixels for every character, unlike Minecraft's per-glyph widths.
        return text.getString().length() * 6;
    }
}
