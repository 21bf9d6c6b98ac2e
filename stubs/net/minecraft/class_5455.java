// Stand-in for Minecraft's DynamicRegistryManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_5455 implements class_7225.class_7874 {
    final Map<class_2960, class_2378<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<E>> key) {
        // Throws NullPointerException here; Minecraft's throws IllegalStateException.
        return (class_2378<E>) Objects.requireNonNull(registries.get(key.method_29177()), "Missing registry");
    }
}
