/*
 * Runs the mod inside the stubbed host: the @BeforeAll start runs its entrypoints once, then each
 * test throws an item through use, steps the level with tick or land, and checks registries, tab
 * lines, cooldowns, positions, health and what the level recorded. Each test gets a fresh player
 * and server-side level, while the registries and the language map are static and shared by all
 * tests.
 */
package com.briravio.entity;

import static com.briravio.BriraVioMod.*;
import static example.ExampleGame.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class BriraVioEntityTest {
    final ServerPlayer player = new ServerPlayer(new Level(false));
    final Level level = player.level();

    @BeforeAll
    static void startTheMod() throws Exception {
        start();
    }

    BriraVioEntity thrown(Item item) {
        use(player, item);
        // use adds the player to the level first, so index 1 is whatever the item spawned; a
        // second call in one test adds the player again, and index 1 is still the first
        // projectile.
        return (BriraVioEntity) level.entities().get(1);
    }

    @Test
    void mainStartRegistersTheItemsAndTheProjectile() {
        assertEquals(IRON_FEATHER, BuiltInRegistries.ITEM.get(id("iron_feather")));
        assertEquals(ENDER_PEEEL_ENTITY, BuiltInRegistries.ENTITY_TYPE.get(id("ender_peeel")));
    }

    @Test
    void itemsStandAfterEnderPearlWithTheirNamesColoursGlintAndTooltip() {
        // Vanilla names show as raw keys because the language map holds only the mod's own file;
        // null is an unset colour, and the mod's items sit between the pearl and the eye.
        assertEquals(List.of("item.minecraft.ender_pearl null", "Ender Peeel null", "Gnome Ender Peeeel DARK_PURPLE bold glint", "  Rides its thrower along GOLD italic",
                "Copper Feather GOLD", "Iron Feather WHITE", "Gold Feather YELLOW", "Diamond Feather AQUA", "item.minecraft.ender_eye null"), toolsTab());
    }

    @Test
    void clientStartDrawsTheProjectileAsItsStack() {
        assertEquals(GNOME_ENDER_PEEEEL, EntityRendererRegistry.PROVIDERS.get(ENDER_PEEEL_ENTITY).get().render(thrown(GNOME_ENDER_PEEEEL)).getItem());
    }

    @Test
    void enderPeeelFliesWithCooldownAndHurtsOnLanding() {
        player.xRot = -30;
        player.fallDistance = 8;
        BriraVioEntity peel = thrown(ENDER_PEEEL);
        assertEquals(1, player.stats.get("used:item.briravio.ender_peeel"));
        assertEquals(new ItemStack(ENDER_PEEEL), peel.getItem());
        // If the throw goes through shootFromRotation, the vertical part is -sin(-30°) × speed =
        // 0.5 × speed, so 1.2 means a speed of 2.4.
        assertEquals(1.2, peel.motion.y(), 1e-9);
        // Still on cooldown before each of 12 ticks and gone after them, so the cooldown was set
        // to exactly 12.
        for (int tick = 0; tick < 12; tick++) {
            assertTrue(player.getCooldowns().isOnCooldown(player.mainHand));
            level.tick();
        }
        assertFalse(player.getCooldowns().isOnCooldown(player.mainHand));
        land(level);
        assertEquals(peel.position, player.position);
        assertEquals(0, player.fallDistance);
        // Starting health of 20 less a 5-point hit on landing.
        assertEquals(15, player.health);
        assertEquals(List.of("entity.ender_pearl.throw", (byte) 3), level.sent());
        assertEquals(List.of(player), level.entities());
    }

    @Test
    void gnomeEnderPeeeelCarriesItsThrowerWithoutCooldownOrDamage() {
        BriraVioEntity peel = thrown(GNOME_ENDER_PEEEEL);
        assertFalse(player.getCooldowns().isOnCooldown(player.mainHand));
        assertTrue(peel.hasPassenger(player));
        land(level);
        assertEquals(peel.position, player.position);
        assertEquals(20, player.health);
    }

    @Test
    void landingSkipsASleepingThrowerAndSparesAnOwnerThatIsNoPlayer() {
        thrown(ENDER_PEEEL);
        player.sleeping = true;
        land(level);
        // The peel still lands and is removed, but the sleeping thrower stays at the origin.
        assertEquals(new Vec3(0, 0, 0), player.position);
        assertEquals(List.of(player), level.entities());

        LivingEntity owner = new LivingEntity(new EntityType<>(), level);
        BriraVioEntity peel = new BriraVioEntity(level, owner);
        // It starts at height 0, so under the stub's tick it lands on its first tick at x 0.99;
        // the owner was never added to the level, so only the landing moves it.
        peel.motion = new Vec3(1, 0, 0);
        level.addFreshEntity(peel);
        land(level);
        assertEquals(peel.position, owner.position);
        assertEquals(20, owner.health);
    }

    @Test
    void useOnTheClientSpawnsNothing() {
        ServerPlayer client = new ServerPlayer(new Level(true));
        use(client, ENDER_PEEEL);
        assertEquals(List.of(client), client.level().entities());
    }

    @Test
    void ridingPearlNeverHitsItsRiderAndGoesAfterTickFiveOnceTheRiderGetsOff() {
        BriraVioEntity peel = thrown(GNOME_ENDER_PEEEEL);
        LivingEntity rider = new LivingEntity(new EntityType<>(), level);
        rider.startRiding(peel, true, true);
        // rider is not the owner, so the stub's base check alone would return true here.
        assertFalse(peel.canHitEntity(rider));
        // rider stays aboard, so removal follows the thrower leaving, not the peel emptying; it
        // comes after the sixth tick.
        player.stopRiding();
        for (int tick = 1; tick <= 6; tick++) {
            level.tick();
            assertEquals(tick > 5, peel.isRemoved());
        }
    }
}
