// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.*;

public class Registry<T> extends HashMap<Identifier, T> {
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // A repeated key overwrites here, while Minecraft's registry refuses duplicates.
        registry.put(key.location(), value);
        return value;
    }
}
