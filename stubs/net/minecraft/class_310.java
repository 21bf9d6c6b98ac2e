// Stand-in for Minecraft's MinecraftClient: a client that has joined a world.
package net.minecraft;

public class class_310 {
    public class_638 field_1687;

    /**
     * Unlike Minecraft's, takes no run arguments and fills field_1687 immediately.
     */
    public class_310() {
        class_5455 registryManager = new class_5455();
        registryManager.registries.put(class_7924.field_41241.method_29177(), registry(class_7134.field_37666, new class_2874()));
        registryManager.registries.put(class_7924.field_41236.method_29177(), registry(class_1972.field_9451, new class_1959()));
        this.field_1687 = new class_638(registryManager);
    }

    private static <T> class_2378<T> registry(class_5321<T> key, T entry) {
        class_2378<T> registry = new class_2378<>();
        class_2378.method_10230(registry, key.method_29177(), entry);
        return registry;
    }
}
