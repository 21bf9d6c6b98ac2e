// Stand-in for Minecraft's BlockState.
package net.minecraft;

public class class_2680 {
    private final class_3610 fluidState = new class_3610();

    public class_3610 method_26227() { return fluidState; }
}
