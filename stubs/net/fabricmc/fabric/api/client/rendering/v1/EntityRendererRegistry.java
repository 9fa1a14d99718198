// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;

public final class EntityRendererRegistry {
    public static final Map<EntityType<?>, Supplier<ThrownItemRenderer>> PROVIDERS = new HashMap<>();

    /**
     * Takes a Supplier here, while Fabric API takes a factory given a renderer context.
     */
    public static void register(EntityType<?> type, Supplier<ThrownItemRenderer> provider) { PROVIDERS.put(type, provider); }
}
