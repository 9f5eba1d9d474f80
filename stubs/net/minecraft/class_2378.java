// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    final Map<String, T> entries = new LinkedHashMap<>();

    public static <T> T method_39197(class_2378<? super T> registry, class_5321<? super T> key, T entry) {
        // A duplicate id overwrites here; Minecraft throws.
        registry.entries.put(key.id().toString(), entry);
        return entry;
    }
}
