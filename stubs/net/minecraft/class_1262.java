// Stand-in for Minecraft's Inventories.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        class_2487 items = new class_2487();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (!stack.method_7960()) {
                class_2487 item = new class_2487();
                item.values.put("id", class_7923.field_41178.getId(stack.method_7909()));
                item.method_10569("Count", stack.method_7947());
                // Keyed by slot number in a compound; Minecraft writes a list whose entries carry
                // a Slot byte.
                items.values.put(String.valueOf(slot), item);
            }
        }
        nbt.values.put("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        if (nbt.values.get("Items") instanceof class_2487 items) {
            items.values.forEach((slot, value) -> {
                class_2487 item = (class_2487) value;
                class_1792 type = class_7923.field_41178.get((class_2960) item.values.get("id"));
                stacks.set(Integer.parseInt(slot), new class_1799(type, item.method_10550("Count")));
            });
        }
    }
}
