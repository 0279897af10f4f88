/*
 * Runs the coin hopper: it pulls coins one at a time from the block above into slot 0 and adds
 * their value to a running balance. Once the balance covers the total set by target slots 1 to 5,
 * it pays out copies of those target stacks one at a time through slot 6. tick drives all of this
 * each game tick, the property delegate carries the displayed balance to open menus, and the NBT
 * methods persist the balance, the payout state and the pulse counter.
 */
package net.daldedex.talon_coins.block;

import net.daldedex.talon_coins.Main;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import org.jetbrains.annotations.Nullable;

public class TalonHopperBlockEntity extends class_2586 implements class_3908, ImplementedInventory {
    /**
     * Slot 0 is the input, slots 1 to 5 hold the target counts of one, five, ten, fifty and
     * hundred talons, and slot 6 is the payout.
     */
    class_2371<class_1799> inventory = class_2371.method_10213(7,class_1799.field_8037);
    /**
     * Index 0 carries the shown balance to the menu.
     */
    class_3913 propertyDelegate = new class_3919(2);
    int currentBalance;
    /**
     * Tracks payout progress: slot outputProgress + 1 is the next target slot examined, and the
     * value 5 means every target slot has been passed.
     */
    int outputProgress;
    public static final class_2561 DisplayName = class_2561.method_43471("screen.talon_coins.title");
    /**
     * True from the moment the balance reaches the target until every non-empty target slot has
     * been paid out.
     */
    boolean isForOutput;
    /**
     * Ticks of comparator output left; payout also waits until this counts down to 0.
     */
    int powerticks = 0;

    public TalonHopperBlockEntity(class_2338 pos, class_2680 state) {
        super(Main.TALON_HOPPER_BLOCK_ENTITY_TYPE, pos, state);
    }

    /**
     * The order matters: extract refills slot 0 first, and the target check runs before that coin
     * is credited, so a new coin only counts toward the trigger on the following tick.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, TalonHopperBlockEntity blockEntity) {
        extract(world,pos,state,blockEntity);
        blockEntity.powerticks = Math.max(0,blockEntity.powerticks - 1);
        world.method_8455(pos, state.method_26204());
        int current = blockEntity.currentBalance;
        // A target of 0 (all target slots empty) never triggers. Example: 2 in slot 2 and 1 in
        // slot 3 give a target of 2*5 + 1*10 = 20, so a balance of 20 or more starts payout and a
        // 3-tick pulse.
        if(!blockEntity.isForOutput && (blockEntity.currentBalance >= blockEntity.getTargetTotal()) && blockEntity.getTargetTotal() != 0) {
            blockEntity.isForOutput = true;
            blockEntity.powerticks=3;
        }

        if(!blockEntity.method_5438(0).method_7960()) {
            class_1799 stack = blockEntity.method_5438(0);
            class_1792 item = stack.method_7909();
            // Each coin's value matches coinValueOfSlot. Any other item adds nothing, and slot 0
            // is still cleared below.
            if(item == Main.one_talon) {
                blockEntity.currentBalance+=stack.method_7947();
            }
            else if(item == Main.five_talon) {
                blockEntity.currentBalance+=5*stack.method_7947();
            }
            else if(item == Main.ten_talon) {
                blockEntity.currentBalance+=10*stack.method_7947();
            }
            else if(item == Main.fifty_talon) {
                blockEntity.currentBalance+=50*stack.method_7947();
            }
            else if(item == Main.hundred_talon) {
                blockEntity.currentBalance+=100*stack.method_7947();
            }
            blockEntity.method_5447(0,class_1799.field_8037);
        }

        // Waits for the pulse to end and for slot 6 to be emptied. Trace with target 20 and
        // balance 23: empty slot 1 is skipped and the two fives from slot 2 go out, leaving 13.
        // Next the ten from slot 3 leaves 3. Slots 4 and 5 are empty, so progress reaches 5 and
        // payout ends, keeping 3.
        if(blockEntity.method_5438(6).method_7960() && blockEntity.isForOutput && blockEntity.powerticks < 1) {
            // Skips empty target slots. At progress 5 it checks slot 6, which is known to be empty
            // here, and stops.
            while(blockEntity.method_5438(blockEntity.outputProgress + 1).method_7960() && blockEntity.outputProgress != 5) {
                blockEntity.outputProgress++;
            }

            if(!blockEntity.method_5438(blockEntity.outputProgress + 1).method_7960() && blockEntity.outputProgress != 5) {
                // A copy, so the template in slots 1 to 5 stays in place for the next round.
                blockEntity.method_5447(6,blockEntity.method_5438(blockEntity.outputProgress+1).method_7972());
                blockEntity.currentBalance-=blockEntity.method_5438(blockEntity.outputProgress+1).method_7947() * coinValueOfSlot(blockEntity.outputProgress+1);
                blockEntity.outputProgress++;
            }
            else {
                blockEntity.isForOutput = false;
                blockEntity.outputProgress = 0;
            }
        }

        // Coins still waiting in slot 6 are added back for display, so in the trace above the menu
        // shows 13 + 10 = 23 while the two fives sit there.
        int shownBalance = blockEntity.currentBalance;
        class_1799 outputStack = blockEntity.method_5438(6);
        class_1792 outputItem = outputStack.method_7909();
        if(outputItem == Main.one_talon) {
            shownBalance+=outputStack.method_7947();
        }
        else if(outputItem == Main.five_talon) {
            shownBalance+=5*outputStack.method_7947();
        }
        else if(outputItem == Main.ten_talon) {
            shownBalance+=10*outputStack.method_7947();
        }
        else if(outputItem == Main.fifty_talon) {
            shownBalance+=50*outputStack.method_7947();
        }
        else if(outputItem == Main.hundred_talon) {
            shownBalance+=100*outputStack.method_7947();
        }
        blockEntity.propertyDelegate.method_17391(0,shownBalance);

        if(blockEntity.currentBalance != current) {
            blockEntity.method_5431();
        }
    }

    /**
     * This takes one coin from the block above. For a sided inventory it only considers slots
     * exposed downward that allow extraction; otherwise it uses the first slot holding a coin. It
     * waits while slot 0 is not empty.
     */
    private static void extract(class_1937 world, class_2338 pos, class_2680 state, TalonHopperBlockEntity blockEntity) {
        if (!blockEntity.method_5438(0).method_7960()) {
            return;
        }
        class_2586 entity = world.method_8321(pos.method_10084());
        // The sided case is checked first because a sided inventory is also a plain inventory. In
        // both branches, non-coin items are left in place.
        if (entity instanceof class_1278 inv) {
            for (int slotIndex : inv.method_5494(class_2350.field_11033)) {
                class_1799 stack = inv.method_5438(slotIndex);
                if (
                        inv.method_5493(slotIndex,stack,class_2350.field_11033) && !stack.method_7960() && (stack.method_7909() == Main.fifty_talon ||
                        stack.method_7909() == Main.ten_talon || stack.method_7909() == Main.one_talon || stack.method_7909() == Main.hundred_talon || stack.method_7909() == Main.five_talon)
                ) {
                    blockEntity.method_5447(0, stack.method_46651(1));
                    inv.method_5434(slotIndex,1);
                    break;
                }
            }
        } else if (entity instanceof class_1263 invBlock) {
            for (int j = 0; j < invBlock.method_5439(); ++j) {
                class_1799 stack = invBlock.method_5438(j);
                if (
                        !stack.method_7960() && (stack.method_7909() == Main.fifty_talon || stack.method_7909() == Main.ten_talon || stack.method_7909() == Main.one_talon ||
                        stack.method_7909() == Main.hundred_talon || stack.method_7909() == Main.five_talon)
                ) {
                    blockEntity.method_5447(0, stack.method_46651(1));
                    invBlock.method_5434(j,1);
                    break;
                }
            }
        }
    }

    /**
     * Maps a target slot index to its coin value; any other index, including 0 and 6, gives 0.
     */
    public static int coinValueOfSlot(int i) {
        return switch (i) {
            case 1 -> 1;
            case 2 -> 5;
            case 3 -> 10;
            case 4 -> 50;
            case 5 -> 100;
            default -> 0;
        };
    }

    /**
     * Example: 3 one talons in slot 1 and 1 ten in slot 3 give 3 + 10 = 13. Only counts are read
     * here, and the menu limits each slot to its own coin.
     */
    private int getTargetTotal() {
        return this.method_5438(1).method_7947() + this.method_5438(2).method_7947() * 5 + this.method_5438(3).method_7947() * 10 + this.method_5438(4).method_7947() * 50 + this.method_5438(5).method_7947() * 100;
    }

    @Override
    public int[] method_5494(class_2350 side) {
        if(side == class_2350.field_11033) {
            return new int[]{6};
        }
        return new int[]{0};
    }

    @Override
    public void method_11014(class_2487 nbt) {
        // Reads back the keys written in method_11007. The shown balance is not stored; the next
        // tick rebuilds it.
        class_1262.method_5429(nbt,inventory);
        currentBalance = nbt.method_10550("balance");
        isForOutput = nbt.method_10577("isForOutput");
        outputProgress = nbt.method_10550("outputProgress");
        powerticks = nbt.method_10550("powerticks");
        super.method_11014(nbt);
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        class_1262.method_5426(nbt,inventory);
        nbt.method_10569("balance",currentBalance);
        nbt.method_10556("isForOutput",isForOutput);
        nbt.method_10569("outputProgress",outputProgress);
        nbt.method_10569("powerticks",powerticks);
        super.method_11007(nbt);
    }

    @Override
    public class_2561 method_5476() {
        return DisplayName;
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Hands this entity's own inventory and delegate to the handler, so slot edits in the menu
        // act on the hopper directly.
        return new TalonScreenHandler(syncId,playerInventory,this,propertyDelegate);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }
}
