package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for the host's NbtCompound. */
public class class_2487 {
    final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10544(String key, long value) { values.put(key, value); }
    /**
     * Non-long values throw here, unlike in the host.
     */
    public Optional<Long> method_10537(String key) { return Optional.ofNullable((Long) values.get(key)); }
}
