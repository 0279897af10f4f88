/*
 * On client start, binds the hopper's screen handler type to TalonHandledScreen, so opened hopper
 * menus are drawn by that screen.
 */
package net.daldedex.talon_coins;

import net.daldedex.talon_coins.block.TalonHandledScreen;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

public class ClientMain implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(Main.TALON_SCREEN_HANDLER_TYPE, TalonHandledScreen::new);
    }
}
