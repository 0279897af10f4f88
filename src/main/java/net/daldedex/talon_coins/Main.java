/*
 * Registers the mod's content at startup under the talon_coins namespace: the talon hopper block
 * and its block item, five coin items, the hopper's block entity type, its screen handler type,
 * and an item group listing the coins and the hopper. The static fields stay null until
 * onInitialize runs, and the hopper block, block entity, screen handler and client screen code
 * read them after that. The block is registered first because both its item and its block entity
 * type are built from that block instance.
 */
package net.daldedex.talon_coins;

import net.daldedex.talon_coins.block.TalonHopperBlock;
import net.daldedex.talon_coins.block.TalonHopperBlockEntity;
import net.daldedex.talon_coins.block.TalonScreenHandler;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4174;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class Main implements ModInitializer {
    public static class_3917<TalonScreenHandler> TALON_SCREEN_HANDLER_TYPE;
    public static class_2591<TalonHopperBlockEntity> TALON_HOPPER_BLOCK_ENTITY_TYPE;
    /**
     * Coin items; TalonHopperBlockEntity values them at 100, 50, 10, 5 and 1 talons respectively.
     */
    public static class_1792 hundred_talon;
    public static class_1792 fifty_talon;
    public static class_1792 ten_talon;
    public static class_1792 five_talon;
    public static class_1792 one_talon;

    @Override
    public void onInitialize() {
        class_2248 talon_hopper = class_2378.method_10230(class_7923.field_41175, new class_2960("talon_coins","talon_hopper"),new TalonHopperBlock());
        class_1792 talon_hopper_item = class_2378.method_10230(class_7923.field_41178, new class_2960("talon_coins","talon_hopper"),new class_1747(talon_hopper,new FabricItemSettings()));

        one_talon = class_2378.method_10230(class_7923.field_41178, new class_2960("talon_coins","one_talon"),new class_1792(new FabricItemSettings()));
        five_talon = class_2378.method_10230(class_7923.field_41178, new class_2960("talon_coins","five_talon"),new class_1792(new FabricItemSettings()));
        ten_talon = class_2378.method_10230(class_7923.field_41178, new class_2960("talon_coins","ten_talon"),new class_1792(new FabricItemSettings()));
        fifty_talon = class_2378.method_10230(class_7923.field_41178, new class_2960("talon_coins","fifty_talon"),new class_1792(new FabricItemSettings()));
        // Only the hundred talon gets a food component: zero hunger and zero saturation, marked
        // always edible.
        hundred_talon = class_2378.method_10230(class_7923.field_41178, new class_2960("talon_coins","hundred_talon"),new class_1792(new FabricItemSettings().food(new class_4174.class_4175().method_19237(0.0f).method_19238(0).method_19240().method_19242())));

        TALON_HOPPER_BLOCK_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41181, new class_2960("talon_coins", "talon_hopper"), FabricBlockEntityTypeBuilder.create(TalonHopperBlockEntity::new, talon_hopper).build());
        // The factory is the two-argument TalonScreenHandler constructor, which gives the client a
        // handler backed by a blank 7-slot inventory and 2 properties.
        TALON_SCREEN_HANDLER_TYPE = class_2378.method_10230(class_7923.field_41187, new class_2960("talon_coins","talon_hopper"),new class_3917<>(TalonScreenHandler::new, class_7701.field_40182));
        // The group's icon is a one talon stack, and entries appear in ascending coin value
        // followed by the hopper.
        FabricItemGroup.builder(new class_2960("talon_coins","coins")).method_47320(one_talon::method_7854).method_47317((displayContext, entries) -> {entries.method_45421(one_talon);entries.method_45421(five_talon);entries.method_45421(ten_talon);entries.method_45421(fifty_talon);entries.method_45421(hundred_talon);entries.method_45421(talon_hopper_item);}).method_47324();
    }
}
