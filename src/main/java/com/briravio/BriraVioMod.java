/*
 * Registers the mod's content in Minecraft's built-in registries as the class loads: two throwable
 * pearl-like items tuned differently, four feather items that differ only in name color, and the
 * entity type the thrown items spawn. The static field initializers run registerItem or
 * registerEntity in declaration order, so every registration is done before onInitialize runs.
 * onInitialize only lists the six items in the Tools and Utilities creative tab. All ids share the
 * "briravio" namespace through id.
 */
package com.briravio;

import com.briravio.entity.BriraVioEntity;
import com.briravio.item.BriraVioItem;
import com.briravio.item.MaterialFeatherItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class BriraVioMod implements ModInitializer {
    public static final String MOD_ID = "briravio";

    /**
     * The arguments follow BriraVioItem's constructor order: speed 2.0, upward boost 0.2, a
     * 12-tick cooldown, no glint, no riding, owner hurt on landing, no tooltip and no name color.
     */
    public static final Item ENDER_PEEEL = registerItem(
            "ender_peeel",
            settings -> new BriraVioItem(settings, 2.0F, 0.2D, 12, false, false, true, null, null),
            new Item.Properties().stacksTo(1)
    );

    /**
     * Faster and steeper than ENDER_PEEEL (2.75 and 0.35). A cooldown of 0 skips addCooldown
     * entirely. It has glint, the thrower rides the projectile and takes no landing damage, and it
     * has a tooltip key and a dark purple bold name.
     */
    public static final Item GNOME_ENDER_PEEEEL = registerItem(
            "gnome_ender_peeeel",
            settings -> new BriraVioItem(settings, 2.75F, 0.35D, 0, true, true, false, "item.briravio.gnome_ender_peeeel.tooltip", ChatFormatting.DARK_PURPLE),
            new Item.Properties().stacksTo(1)
    );

    /**
     * Feathers keep the default stack size and pass only their name color to MaterialFeatherItem.
     */
    public static final Item COPPER_FEATHER = registerFeather("copper_feather", ChatFormatting.GOLD);
    public static final Item IRON_FEATHER = registerFeather("iron_feather", ChatFormatting.WHITE);
    public static final Item GOLD_FEATHER = registerFeather("gold_feather", ChatFormatting.YELLOW);
    public static final Item DIAMOND_FEATHER = registerFeather("diamond_feather", ChatFormatting.AQUA);

    /**
     * Uses the path "ender_peeel" like the item, which does not clash because keys in different
     * registries are separate.
     */
    public static final EntityType<BriraVioEntity> ENDER_PEEEL_ENTITY = registerEntity();

    @Override
    public void onInitialize() {
        // insertAfter places the items in this listed order, directly after the vanilla ender
        // pearl.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
                .register(entries -> entries.insertAfter(
                        Items.ENDER_PEARL,
                        ENDER_PEEEL,
                        GNOME_ENDER_PEEEEL,
                        COPPER_FEATHER,
                        IRON_FEATHER,
                        GOLD_FEATHER,
                        DIAMOND_FEATHER
                ));
    }

    /**
     * Builds an identifier in this mod's namespace; for example, id("iron_feather") gives
     * briravio:iron_feather.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    private static Item registerFeather(String id, ChatFormatting color) {
        return registerItem(
                id,
                settings -> new MaterialFeatherItem(settings, color),
                new Item.Properties()
        );
    }

    /**
     * setId is applied before the factory runs, so the properties the constructor receives already
     * carry the key, and the same key registers the item, keeping its id and its registry entry
     * equal.
     */
    private static <T extends Item> T registerItem(String id, ItemFactory<T> factory, Item.Properties settings) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id(id));
        T item = factory.create(settings.setId(key));
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }

    /**
     * Gives a 0.25 by 0.25 hitbox, a client tracking range of 64 and an update interval of 10
     * ticks, keyed under the same path as the item.
     */
    private static EntityType<BriraVioEntity> registerEntity() {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, id("ender_peeel"));
        EntityType<BriraVioEntity> type = EntityType.Builder.<BriraVioEntity>of(BriraVioEntity::new, MobCategory.MISC)
                .sized(0.25F, 0.25F)
                .clientTrackingRange(64)
                .updateInterval(10)
                .build(key);
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, type);
    }

    /**
     * Lets registerItem take a lambda that builds any Item subtype from properties that already
     * carry its key.
     */
    @FunctionalInterface
    private interface ItemFactory<T extends Item> {
        T create(Item.Properties settings);
    }
}
