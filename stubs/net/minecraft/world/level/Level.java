// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public record Level(boolean isClientSide, List<Entity> entities, List<Object> sent) {
    public Level(boolean isClientSide) { this(isClientSide, new ArrayList<>(), new ArrayList<>()); }

    /**
     * A new Random on each call, unlike Minecraft's lasting level random.
     */
    public Random getRandom() { return new Random(); }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    /**
     * Records the sound rather than playing it to players, as Minecraft does.
     */
    public void playSound(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) { sent.add(sound); }

    public void broadcastEntityEvent(Entity entity, byte event) { sent.add(event); }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved() && !entity.isPassenger()) {
                entity.tick();
                for (Entity passenger : List.copyOf(entity.passengers)) {
                    passenger.setPos(entity.getX(), entity.getY(), entity.getZ());
                    passenger.tick();
                }
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
