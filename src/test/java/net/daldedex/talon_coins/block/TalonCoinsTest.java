/*
 * JUnit tests that load the mod once through Game.load and then drive one talon hopper block
 * entity at POS by calling its block's ticker by hand. They check balances, slot contents,
 * comparator output, saved NBT, the menu and the drawn screen. The block, state and items are
 * statics filled in load(), while world, player and hopper are instance fields, so each test
 * starts from a new, empty hopper. Those field initialisers read block and state, so load must
 * finish before any test instance is built. Slot 0 receives coins, slots 1 to 5 hold payout
 * targets and slot 6 holds the coins being paid out.
 */
package net.daldedex.talon_coins.block;

import static org.junit.jupiter.api.Assertions.*;

import host.Game;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import net.daldedex.talon_coins.Main;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TalonCoinsTest {
    static final class_2960 ID = new class_2960("talon_coins", "talon_hopper");
    static final class_2338 POS = new class_2338(0, 64, 0);
    static TalonHopperBlock block;
    static class_2680 state;
    static class_1792[] coins;
    static class_1792 hopperItem;
    /**
     * False makes this a server world; a client world is built only in the one test that needs it.
     */
    final class_1937 world = new class_1937(false);
    final class_1657 player = new class_1657();
    final TalonHopperBlockEntity hopper = (TalonHopperBlockEntity) block.method_10123(POS, state);

    @BeforeAll
    static void load() throws Exception {
        Game.load();
        block = (TalonHopperBlock) class_7923.field_41175.get(ID);
        state = new class_2680(block);
        hopperItem = class_7923.field_41178.get(ID);
        coins = new class_1792[] {Main.one_talon, Main.five_talon, Main.ten_talon, Main.fifty_talon, Main.hundred_talon};
    }

    {
        // Instance initialisers run after the field initialisers above, so the hopper already
        // exists when it is placed in this test's world.
        world.addBlockEntity(hopper);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            // A ticker is fetched for every tick and run with this test's world and hopper; for
            // any other block entity type method_31645 gives null, as the menu-and-shape test
            // checks.
            block.method_31645(world, state, Main.TALON_HOPPER_BLOCK_ENTITY_TYPE).tick(world, POS, state, hopper);
        }
    }

    int comparator() {
        return block.method_9572(state, world, POS);
    }

    static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    @Test
    void loaderRunsMainThenClientMainWhichOpensTalonHandledScreen() {
        // Creating the menu from a sync id and the player inventory alone is the client's path,
        // with no block entity behind it.
        TalonScreenHandler handler = Main.TALON_SCREEN_HANDLER_TYPE.create(1, player.inventory);
        assertInstanceOf(TalonHandledScreen.class, class_3929.open(handler, player.inventory, TalonHopperBlockEntity.DisplayName));
    }

    @Test
    void mainRegistersBlockCoinsTypesAndGroup() {
        assertSame(block, ((class_1747) hopperItem).block);
        // Registry paths of the five coins, in the order of their values 1, 5, 10, 50 and 100.
        assertEquals(List.of("one_talon", "five_talon", "ten_talon", "fifty_talon", "hundred_talon"), Arrays.stream(coins).map(coin -> class_7923.field_41178.getId(coin).path()).toList());
        assertEquals(new class_4174(0, 0.0f, true), Main.hundred_talon.getFoodComponent());
        assertSame(Main.TALON_HOPPER_BLOCK_ENTITY_TYPE, class_7923.field_41181.get(ID));
        assertSame(Main.TALON_SCREEN_HANDLER_TYPE, class_7923.field_41187.get(ID));
        class_1761 group = class_7923.ITEM_GROUP.get(new class_2960("talon_coins", "coins"));
        assertSame(Main.one_talon, group.getIcon().method_7909());
        assertEquals(List.of(coins[0], coins[1], coins[2], coins[3], coins[4], hopperItem), group.getEntries());
    }

    @Test
    void pullsTheFirstCoinFromAPlainInventoryAbove() {
        // method_10084 gives the position one block up, so the chest sits directly above the
        // hopper.
        Game.Chest chest = new Game.Chest(POS.method_10084());
        chest.method_5447(0, stack(hopperItem, 1));
        chest.method_5447(1, stack(Main.ten_talon, 2));
        world.addBlockEntity(chest);
        tick(1);
        assertEquals(10, hopper.currentBalance);
        // One tick skips the non-coin in chest slot 0, takes one of the two ten_talons and credits
        // it at once, leaving hopper slot 0 empty: balance 10, counts 1, 1 and 0.
        assertEquals(List.of(1, 1, 0), List.of(chest.method_5438(0).method_7947(), chest.method_5438(1).method_7947(), hopper.method_5438(0).method_7947()));
        // A coin already in slot 0 is credited first; the pull waits a tick.
        hopper.method_5447(0, stack(Main.five_talon, 1));
        tick(2);
        // Tick one credits the five and tick two pulls and credits the chest's last ten_talon: 10
        // + 5 + 10 = 25.
        assertEquals(25, hopper.currentBalance);
    }

    @Test
    void pullsOnlyFromSlotsASidedInventoryExposesDownward() {
        TalonHopperBlockEntity above = (TalonHopperBlockEntity) block.method_10123(POS.method_10084(), state);
        above.method_5447(0, stack(Main.one_talon, 1));
        // Slot 6 is the only slot the bottom face exposes, so only this fifty_talon can be pulled
        // down; the one_talon in slot 0 stays.
        above.method_5447(6, stack(Main.fifty_talon, 1));
        world.addBlockEntity(above);
        tick(2);
        assertEquals(50, hopper.currentBalance);
        assertEquals(1, above.method_5438(0).method_7947());
    }

    @Test
    void eachCoinHasItsValueAndOtherItemsAddNothingButAreCleared() {
        // Coin values by index in coins; after the loop expected is 2 × (1 + 5 + 10 + 50 + 100) =
        // 332.
        int[] values = {1, 5, 10, 50, 100};
        int expected = 0;
        for (int i = 0; i < coins.length; i++) {
            hopper.method_5447(0, stack(coins[i], 2));
            tick(1);
            expected += 2 * values[i];
            assertEquals(expected, hopper.currentBalance);
        }
        hopper.method_5447(0, stack(hopperItem, 1));
        tick(1);
        assertEquals(expected, hopper.currentBalance);
        // A non-coin adds nothing to the balance, yet slot 0 is still emptied.
        assertTrue(hopper.method_5438(0).method_7960());
    }

    @Test
    void paysNonEmptyTargetsOnePerEmptiedTurnAfterThreeComparatorTicks() {
        assertTrue(block.method_9498(state));
        // Targets are two one_talons in slot 1 and one ten_talon in slot 3, a target total of 12;
        // slot 0 gets 50 to pay with.
        hopper.method_5447(1, stack(Main.one_talon, 2));
        hopper.method_5447(3, stack(Main.ten_talon, 1));
        hopper.method_5447(0, stack(Main.fifty_talon, 1));
        tick(2);
        for (int i = 0; i < 3; i++) {
            // The comparator reads 15 for three ticks in a row with nothing paid yet; the payout
            // appears on the tick after them.
            assertEquals(15, comparator());
            assertTrue(hopper.method_5438(6).method_7960());
            tick(1);
        }
        assertEquals(0, comparator());
        // The slot 1 target is paid first as a whole stack, both one_talons at once: 50 - 2 = 48.
        assertEquals(2, hopper.method_5438(6).method_7947());
        assertEquals(48, hopper.currentBalance);
        // The shown balance counts the coins waiting in slot 6.
        assertEquals(50, hopper.propertyDelegate.method_17390(0));
        // Slot 6 has not been emptied, so this tick pays nothing more and the one_talons stay.
        tick(1);
        assertSame(Main.one_talon, hopper.method_5441(6).method_7909());
        tick(1);
        assertSame(Main.ten_talon, hopper.method_5441(6).method_7909());
        // Only after slot 6 is emptied does the next target, the ten_talon, arrive: 48 - 10 = 38.
        assertEquals(38, hopper.currentBalance);
        tick(2);
        // Two ticks after that payout the comparator reads 15 again, so a new round has started.
        assertEquals(15, comparator());
    }

    @Test
    void aTargetTotalOfZeroNeverPays() {
        hopper.method_5447(0, stack(Main.hundred_talon, 1));
        tick(2);
        // With every target slot empty the comparator stays 0 even though 100 was credited.
        assertEquals(0, comparator());
    }

    @Test
    void bottomFaceExposesOutputAndOthersInput() {
        // field_11033 is the bottom face, whose only slot is the output 6; the top face gets the
        // input slot 0.
        assertArrayEquals(new int[] {6}, hopper.method_5494(class_2350.field_11033));
        assertArrayEquals(new int[] {0}, hopper.method_5494(class_2350.UP));
    }

    @Test
    void writeThenReadKeepsInventoryBalanceAndPayoutState() {
        hopper.method_5447(4, stack(Main.fifty_talon, 3));
        hopper.currentBalance = 42;
        hopper.isForOutput = true;
        hopper.outputProgress = 2;
        hopper.powerticks = 1;
        class_2487 nbt = new class_2487();
        // The state is written, then read by a separately created entity, so each checked value
        // has to survive the NBT round trip.
        hopper.method_11007(nbt);
        TalonHopperBlockEntity loaded = (TalonHopperBlockEntity) block.method_10123(POS, state);
        loaded.method_11014(nbt);
        assertSame(Main.fifty_talon, loaded.method_5438(4).method_7909());
        assertEquals(List.of(3, 42, true, 2, 1), List.of(loaded.method_5438(4).method_7947(), loaded.currentBalance, loaded.isForOutput, loaded.outputProgress, loaded.powerticks));
    }

    @Test
    void blockOpensMenuOnServerTicksOnlyItsTypeAndHasAHollowTopShape() {
        // On a client world the use call returns field_5812 and opens nothing; on the server world
        // it returns field_21466 and the player ends up holding a TalonScreenHandler.
        assertEquals(class_1269.field_5812, block.method_9534(state, new class_1937(true), POS, player, null, null));
        assertNull(player.currentScreenHandler);
        assertEquals(class_1269.field_21466, block.method_9534(state, world, POS, player, null, null));
        assertInstanceOf(TalonScreenHandler.class, player.currentScreenHandler);
        // A block entity type other than the mod's gets no ticker.
        assertNull(block.method_31645(world, state, new class_2591<>()));
        for (class_265 shape : List.of(block.method_9530(state, world, POS, null), block.method_9584(state, world, POS))) {
            // Points are in sixteenths of a block: the rim at 0,12,0 is solid and the middle at
            // 8,12,8 open, the middle is solid again at heights 10 and 3, and the corner at 0,3,0
            // lies outside the narrower lower part; outline and raycast shapes must both match.
            assertEquals(List.of(true, false, true, true, false), List.of(shape.contains(0, 12, 0), shape.contains(8, 12, 8), shape.contains(8, 10, 8), shape.contains(8, 3, 8), shape.contains(0, 3, 0)));
        }
    }

    @Test
    void menuSlotsTakeTheirCoinsBesidePlayerRowsAndShowTheSyncedBalance() {
        TalonScreenHandler menu = new TalonScreenHandler(1, player.inventory, hopper, hopper.propertyDelegate);
        // Slot 0 takes any coin but refuses the hopper item.
        assertFalse(menu.field_7761.get(0).method_7680(stack(hopperItem, 1)));
        for (int c = 0; c < coins.length; c++) {
            assertTrue(menu.field_7761.get(0).method_7680(stack(coins[c], 1)));
            for (int s = 1; s <= 5; s++) {
                // Each target slot s from 1 to 5 accepts only coins[s - 1]; for example, slot 3
                // takes ten_talon and refuses every other coin.
                assertEquals(s == c + 1, menu.field_7761.get(s).method_7680(stack(coins[c], 1)));
            }
        }
        class_1735 firstMain = menu.field_7761.get(6);
        class_1735 lastHotbar = menu.field_7761.get(41);
        // Menu slot 6 is player slot 9 at 8,71, the first of the main rows; menu slot 41, the last
        // of 6 + 36, is hotbar slot 8 at x 8 + 8 × 18 = 152, y 129.
        assertEquals(List.of(9, 8, 71, 8, 152, 129), List.of(firstMain.index, firstMain.x, firstMain.y, lastHotbar.index, lastHotbar.x, lastHotbar.y));
        hopper.method_5447(0, stack(Main.ten_talon, 4));
        tick(1);
        assertEquals(40, menu.getBalance());
    }

    @Test
    void shiftClickMovesBetweenTheBlockAndThePlayer() {
        TalonScreenHandler menu = new TalonScreenHandler(1, player.inventory, hopper, hopper.propertyDelegate);
        player.inventory.method_5447(9, stack(Main.five_talon, 4));
        // Menu slot 6 is player slot 9, so its four five_talons move into the hopper's slot 0.
        menu.method_7601(player, 6);
        assertEquals(4, hopper.method_5438(0).method_7947());
        menu.method_7601(player, 0);
        assertTrue(hopper.method_5438(0).method_7960());
        // Moving back out, the coins land in player slot 8, which is menu slot 41, the last one.
        assertEquals(4, player.inventory.method_5438(8).method_7947());
        // Nothing in the block takes a non-coin, so it stays where it is.
        player.inventory.method_5447(0, stack(hopperItem, 1));
        assertTrue(menu.method_7601(player, 33).method_7960());
        // Menu slot 33 is hotbar slot 0; the call returns empty and player slot 9 stays empty, so
        // the item was not moved to the main rows either.
        assertEquals(List.of(1, 0), List.of(player.inventory.method_5438(0).method_7947(), player.inventory.method_5438(9).method_7947()));
    }

    @Test
    void screenDrawsCentredBackgroundTitleBalanceAndTooltip() {
        TalonScreenHandler menu = Main.TALON_SCREEN_HANDLER_TYPE.create(1, player.inventory);
        menu.field_7761.get(1).method_48931(stack(Main.one_talon, 1));
        // Sets property 0, which the screen shows as the balance, with no block entity behind the
        // menu.
        menu.properties.get(0).method_17391(0, 42);
        class_465<?> screen = class_3929.open(menu, player.inventory, TalonHopperBlockEntity.DisplayName);
        // A 480 × 270 screen centres the 176 × 153 background at (480 - 176) / 2 = 152 and (270 -
        // 153) / 2 = 58, with the half dropped.
        screen.init(480, 270);
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        // Draw calls are read back from standard output; the saved stream is put back before
        // asserting.
        System.setOut(new PrintStream(drawn, true));
        // The mouse is 8 pixels into the slot whose corner is at 54,40 inside the background,
        // 214,106 on screen, where the tooltip for the one_talon put in menu slot 1 is expected.
        screen.method_25394(new class_4587(), 152 + 54 + 8, 58 + 40 + 8, 0);
        System.setOut(out);
        // "Balance: 42" is 66 wide, centred on 152 + 88, 25 below the top at 58.
        assertEquals(List.of("texture talon_coins:textures/screen/talon_hopper_screen.png region 0,0 176x153 at 152,58",
                "text \"Talon Hopper\" at 160,64 colour 404040", "text \"Inventory\" at 160,117 colour 404040",
                "text \"Balance: 42\" at 207,83 colour 404040", "tooltip talon_coins:one_talon at 214,106"),
                drawn.toString().lines().skip(1).toList());
    }
}
