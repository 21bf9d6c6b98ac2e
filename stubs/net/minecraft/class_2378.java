// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Repeated ids overwrite here; Minecraft's registries reject duplicate keys.
        registry.entries.put(id, entry);
        return entry;
    }

    public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(entries.get(id)); }

    public T method_29107(class_5321<T> key) { return entries.get(key.method_29177()); }

    public class_6880.class_6883<T> method_46747(class_5321<T> key) {
        return new class_6880.class_6883<>(key, method_17966(key.method_29177()).orElseThrow());
    }
}
