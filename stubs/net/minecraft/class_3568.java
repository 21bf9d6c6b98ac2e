// Stand-in for Minecraft's LightingProvider.
package net.minecraft;

public class class_3568 {
    public class_3568(class_2823 chunkProvider, boolean hasBlockLight, boolean hasSkyLight) { }

    /**
     * Gives null here; Minecraft's gives an empty view at worst.
     */
    public class_3562 method_15562(class_1944 lightType) { return null; }
}
