/*
 * Draws the hopper's menu: a fixed background texture centred on screen, the slots and tooltips
 * from the handler, and a centred line showing the balance that the handler receives from the
 * server.
 */
package net.daldedex.talon_coins.block;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_5250;

public class TalonHandledScreen extends class_465<TalonScreenHandler> {
    private static final class_2960 TEXTURE = new class_2960("talon_coins","textures/screen/talon_hopper_screen.png");

    public TalonHandledScreen(TalonScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_22792 = false;
        // A 153-pixel background puts the player inventory label at 153 - 94 = 59, just above the
        // first inventory row at y 71 in TalonScreenHandler.
        field_2779 = 153;
        field_25270 = field_2779 - 94;
    }

    @Override
    protected void method_2389(class_4587 matrices, float delta, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        method_25302(matrices, x, y, 0, 0, field_2792, field_2779);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25420(matrices);
        super.method_25394(matrices, mouseX, mouseY, delta);
        class_5250 text = class_2561.method_43471("talon_coins.screen.current_balance").method_27693(": ").method_27693(String.valueOf(this.field_2797.getBalance()));
        // Centred by subtracting half the text width from the panel's midpoint, placed 25 pixels
        // below the panel top, in dark grey.
        this.field_22793.method_30883(matrices,text,field_2776+field_2792/2-field_22793.method_27525(text)/2,field_2800+25,0x404040);
        method_2380(matrices,mouseX,mouseY);
    }
}
