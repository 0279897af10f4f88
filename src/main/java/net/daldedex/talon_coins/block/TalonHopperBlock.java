/*
 * Defines the talon hopper block, which copies the vanilla hopper's settings, owns a
 * TalonHopperBlockEntity and renders as a normal model. Using it on the server opens the entity's
 * menu, and the ticker runs TalonHopperBlockEntity.tick each game tick. For comparators it gives
 * full strength while the entity's powerticks counter is above zero, and nothing otherwise.
 */
package net.daldedex.talon_coins.block;

import net.daldedex.talon_coins.Main;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_247;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_2615;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class TalonHopperBlock extends class_2237 {
    /**
     * Built once: a 6-pixel top slab with the hopper's inner cavity cut out, joined with a
     * 12-by-12 column beneath it. It serves as both the outline shape and the raycast shape.
     */
    private static final class_265 DOWN_SHAPE;

    static {
        class_265 TOP_SHAPE = class_2248.method_9541(0.0, 10.0, 0.0, 16.0, 16.0, 16.0);
        class_265 DEFAULT_SHAPE = class_259.method_1072(TOP_SHAPE, class_2615.field_12025, class_247.field_16886);
        DOWN_SHAPE = class_259.method_1084(DEFAULT_SHAPE, class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 10.0, 14.0));
    }

    public TalonHopperBlock() {
        super(FabricBlockSettings.copyOf(class_2246.field_10312));
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TalonHopperBlockEntity(pos,state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Needed because block-with-entity blocks render as invisible unless they ask for a model.
        return class_2464.field_11458;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return DOWN_SHAPE;
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof TalonHopperBlockEntity) {
            // tick sets powerticks to 3 when the balance reaches its target, so a comparator reads
            // 15 for those ticks before payout starts.
            return ((TalonHopperBlockEntity)blockEntity).powerticks == 0 ? 0 : 15;
        }
        return 0;
    }

    @Override
    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        return DOWN_SHAPE;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The client only reports success; the menu is opened by the server.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof TalonHopperBlockEntity) {
            player.method_17355((TalonHopperBlockEntity)blockEntity);
        }
        return class_1269.field_21466;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Returns the ticker only when the requested type is the hopper's own block entity type,
        // and null otherwise.
        return method_31618(type, Main.TALON_HOPPER_BLOCK_ENTITY_TYPE,(world2, pos, state2, blockEntity) -> TalonHopperBlockEntity.tick(world2, pos, state2, blockEntity));
    }
}
