/*
 * Builds the hopper menu over a 7-slot inventory and a 2-value property delegate. Handler slot 0
 * is input slot 0, handler slots 1 to 5 are the target slots, and the player's 27 main slots and 9
 * hotbar slots follow as handler slots 6 to 41. Block slot 6 gets no handler slot, so payout coins
 * cannot be taken through the menu.
 */
package net.daldedex.talon_coins.block;

import net.daldedex.talon_coins.Main;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class TalonScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_3913 delegate;

    public TalonScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 delegate) {
        super(Main.TALON_SCREEN_HANDLER_TYPE,syncId);
        this.inventory = inventory;
        this.delegate = delegate;

        // The input slot accepts any of the five coins.
        this.method_7621(new class_1735(inventory,0,34,40){
            @Override
            public boolean method_7680(class_1799 stack) {
                return (stack.method_7909() == Main.one_talon || stack.method_7909() == Main.five_talon || stack.method_7909() == Main.ten_talon || stack.method_7909() == Main.fifty_talon || stack.method_7909() == Main.hundred_talon);
            }
        });

        for(int i = 0;i < 5;i++) {
            int finalI = i;
            this.method_7621(new class_1735(inventory,i+1,54+i*18,40){
                @Override
                public boolean method_7680(class_1799 stack) {
                    // Each target slot accepts only its own coin. finalI 0 to 4 maps to one, five,
                    // ten, fifty and hundred talons, matching coinValueOfSlot(finalI + 1).
                    return (stack.method_7909() == Main.one_talon && finalI == 0) || (stack.method_7909() == Main.five_talon && finalI == 1) || (stack.method_7909() == Main.ten_talon && finalI == 2) || (stack.method_7909() == Main.fifty_talon && finalI == 3) || (stack.method_7909() == Main.hundred_talon && finalI == 4);
                }
            });
        }

        // The three main rows begin at player slot 9, and the hotbar below them uses player slots
        // 0 to 8.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.method_7621(new class_1735(playerInventory,j + i * 9 + 9,8+j*18,i*18+71));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory,i,8+18*i,129));
        }

        // Registers the delegate so its values sync to the client-side handler, where getBalance
        // reads index 0.
        method_17360(delegate);
    }

    public TalonScreenHandler(int syncId, class_1661 playerInventory) {
        // The blank 7-slot inventory and 2-value delegate match the server's sizes, so slot and
        // property indices line up.
        this(syncId, playerInventory, new class_1277(7), new class_3919(2));
    }

    /**
     * Shift-click: a stack from a block slot moves into the player slots, starting from the hotbar
     * end, and a player stack moves into handler slots 0 to 5, where each slot's coin filter
     * applies. Returning empty tells the caller nothing moved.
     */
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 result = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            result = slotStack.method_7972();
            // The block's slot 6 has no handler slot, so handler indices below blockSlots are the block's.
            int blockSlots = this.inventory.method_5439() - 1;
            if (index < blockSlots) {
                if (!this.method_7616(slotStack, blockSlots, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(slotStack, 0, blockSlots, false)) {
                return class_1799.field_8037;
            }
            // An emptied slot is set to the empty stack; otherwise the slot is only marked
            // changed.
            if (slotStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return result;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    public int getBalance() {
        return this.delegate.method_17390(0);
    }
}
