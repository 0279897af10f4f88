/*
 * Serves every slot read and write from the single list that getItems() returns, so an implementor
 * supplies only that list and the per-face slot arrays of method_5494.
 */
package net.daldedex.talon_coins.block;

import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;

/**
 * A sided inventory kept in the list that getItems() returns. The implementor gives the slots
 * each face exposes; markDirty comes from the block entity.
 */
public interface ImplementedInventory extends class_1278 {
    class_2371<class_1799> getItems();

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default boolean method_5442() {
        return getItems().stream().allMatch(class_1799::method_7960);
    }

    @Override
    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    @Override
    default class_1799 method_5434(int slot, int amount) {
        // Splits up to amount off the stored stack in place; asking for more than it holds returns
        // what is there.
        return getItems().get(slot).method_7971(amount);
    }

    @Override
    default class_1799 method_5441(int slot) {
        // List set hands back the previous stack, so the removed stack is returned while the slot
        // is left empty.
        return getItems().set(slot, class_1799.field_8037);
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
    }

    @Override
    default void method_5448() {
        getItems().clear();
    }

    @Override
    default boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    default boolean method_5492(int slot, class_1799 stack, class_2350 side) {
        // Both placing and taking answer true for any slot, stack and face, so only method_5494
        // narrows what a face can reach.
        return true;
    }

    @Override
    default boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        return true;
    }
}
