// Stand-in for Minecraft's OutlineVertexConsumerProvider.
package net.minecraft;

public class class_4618 {
    public class_4618() { }

    public class_4588 method_73477(class_1921 renderLayer) { return null; }
}
