// Stand-in for Minecraft's HandledScreen; draws are printed.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public abstract class class_465<T extends class_1703> {
    protected boolean field_22792 = true;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25270 = field_2779 - 94;
    public int field_22789;
    public int field_22790;
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;
    protected final class_327 field_22793 = new class_327();
    private final class_2561 title;
    private final class_2561 playerInventoryTitle = class_2561.method_43471("container.inventory");

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        this.field_2797 = handler;
        this.title = title;
    }

    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    protected abstract void method_2389(class_4587 matrices, float delta, int mouseX, int mouseY);

    /**
     * Draws no slots or items here, only the background and both titles.
     */
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_2389(matrices, delta, mouseX, mouseY);
        field_22793.method_30883(matrices, title, field_2776 + 8, field_2800 + 6, 0x404040);
        field_22793.method_30883(matrices, playerInventoryTitle, field_2776 + 8, field_2800 + field_25270, 0x404040);
    }

    /**
     * Prints one flat colour, where Minecraft draws a darkening gradient.
     */
    public void method_25420(class_4587 matrices) {
        System.out.printf("fill 0,0 %dx%d colour c0101010%n", field_22789, field_22790);
    }

    /**
     * Prints the item's registry id instead of its tooltip lines, and ignores any stack held on
     * the cursor.
     */
    protected void method_2380(class_4587 matrices, int mouseX, int mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            int x = mouseX - field_2776 - slot.x;
            int y = mouseY - field_2800 - slot.y;
            if (slot.method_7681() && x >= 0 && x < 16 && y >= 0 && y < 16) {
                System.out.printf("tooltip %s at %d,%d%n", class_7923.field_41178.getId(slot.method_7677().method_7909()), mouseX, mouseY);
            }
        }
    }

    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        System.out.printf("texture %s region %d,%d %dx%d at %d,%d%n", RenderSystem.getShaderTexture(0), u, v, width, height, x, y);
    }
}
