// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
    public final class_1661 inventory = new class_1661();
    public class_1703 currentScreenHandler;
    private int syncId;

    public void method_17355(class_3908 factory) {
        // Minecraft wraps these ids after 100.
        currentScreenHandler = factory.createMenu(++syncId, inventory, this);
    }
}
