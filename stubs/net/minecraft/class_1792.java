// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    private final class_4174 food;

    public class_1792(class_1793 settings) {
        this.food = settings.food;
    }

    public class_1799 method_7854() {
        return new class_1799(this, 1);
    }

    public class_4174 getFoodComponent() {
        return food;
    }

    public static class class_1793 {
        protected class_4174 food;
    }
}
