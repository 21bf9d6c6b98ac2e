// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    private final class_2338 pos;
    private final class_2680 cachedState;
    private class_1937 world;

    /**
     * Ignores the type here; Minecraft's block entity keeps it.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.pos = pos; this.cachedState = state; }

    public void method_58690(class_2487 nbt, class_7225.class_7874 registries) { }

    public void method_31662(class_1937 world) { this.world = world; }

    public class_1937 method_10997() { return world; }

    public class_2338 method_11016() { return pos; }

    public class_2680 method_11010() { return cachedState; }
}
