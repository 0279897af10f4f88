// Stand-in for Minecraft's ItemGroup; building registers it, as Fabric's does.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private Supplier<class_1799> icon;
    private EntryCollector entries;

    public class_1799 getIcon() {
        // Calls the supplier each time; Minecraft keeps the first stack it returns.
        return icon.get();
    }

    public List<class_1792> getEntries() {
        List<class_1792> items = new ArrayList<>();
        // Null stands for the display context Minecraft passes.
        entries.accept(null, items::add);
        return items;
    }

    public interface Entries {
        void method_45421(class_1792 item);
    }

    public interface EntryCollector {
        void accept(Object displayContext, Entries entries);
    }

    public static class Builder {
        private final class_2960 id;
        private final class_1761 group = new class_1761();

        public Builder(class_2960 id) {
            this.id = id;
        }

        public Builder method_47320(Supplier<class_1799> icon) {
            group.icon = icon;
            return this;
        }

        public Builder method_47317(EntryCollector entries) {
            group.entries = entries;
            return this;
        }

        public class_1761 method_47324() {
            return class_2378.method_10230(class_7923.ITEM_GROUP, id, group);
        }
    }
}
