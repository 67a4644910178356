package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for the host's Registry. */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public T get(class_2960 id) { return entries.get(id); }
    public Set<class_2960> ids() { return entries.keySet(); }

    /**
     * This registry is never frozen, while the game rejects registering into a frozen registry.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        if (registry.entries.putIfAbsent(key.value(), entry) != null) {
            throw new IllegalStateException("Already registered: " + key.value());
        }
        return entry;
    }
}
