// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_3917<?> type;
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final List<class_3913> properties = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        // The sync id is dropped here; Minecraft's ScreenHandler keeps it.
        this.type = type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 delegate) {
        properties.add(delegate);
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    public abstract boolean method_7597(class_1657 player);

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = fromLast ? end - 1 : start; i >= start && i < end && !stack.method_7960(); i += fromLast ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                class_1799 held = slot.method_7677();
                boolean fits = pass == 0 ? held.method_7909() == stack.method_7909() && !held.method_7960() : held.method_7960();
                // A fixed 64 stands where Minecraft asks the item and the slot for their stack
                // limits.
                if (fits && slot.method_7680(stack) && held.method_7947() < 64) {
                    class_1799 part = stack.method_7971(64 - held.method_7947());
                    slot.method_48931(part.method_46651(held.method_7947() + part.method_7947()));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
