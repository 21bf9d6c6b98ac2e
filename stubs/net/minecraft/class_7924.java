// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.method_29180(class_2960.method_12829("dimension"));
    public static final class_5321<class_2378<class_2874>> field_41241 = class_5321.method_29180(class_2960.method_12829("dimension_type"));
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.method_29180(class_2960.method_12829("worldgen/biome"));
}
