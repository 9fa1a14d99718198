// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static class Builder<T extends Entity> {
        private final EntityType<T> type = new EntityType<>();

        /**
         * Ignores the factory, the category and all later settings, unlike Minecraft.
         */
        public static <T extends Entity> Builder<T> of(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { return new Builder<>(); }

        public Builder<T> sized(float width, float height) { return this; }

        public Builder<T> clientTrackingRange(int range) { return this; }

        public Builder<T> updateInterval(int interval) { return this; }

        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return type; }
    }
}
