// Stand-in for the host: starts the mod as Fabric Loader does and lets a player use its items.
package example;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEnderpearl;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public final class ExampleGame {
    private static String modId;

    public static void main(String[] args) throws Exception {
        start();
        Item thrown = BuiltInRegistries.ITEM.get(new Identifier(modId, args[0]));
        if (thrown == null) {
            System.out.println("No item " + modId + ":" + args[0]);
            return;
        }
        toolsTab().forEach(System.out::println);
        ServerPlayer player = new ServerPlayer(new Level(false));
        player.xRot = Float.parseFloat(args[1]);
        player.yRot = Float.parseFloat(args[2]);
        System.out.println(use(player, thrown) + ", cooldown " + player.getCooldowns().isOnCooldown(player.mainHand) + ", rides " + player.isPassenger());
        System.out.println(land(player.level()) + " ticks, at " + player.position + ", health " + player.health);
    }

    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        modId = mod.get("id").getAsString();
        // Puts the language file straight into a map, while the game reads languages through its
        // resource manager.
        read("assets/" + modId + "/lang/en_us.json").entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Takes only class-name strings, while Fabric Loader also accepts entry objects with an
        // adapter, and field or method references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static List<String> toolsTab() {
        var output = new CreativeModeTabEvents.Output(new ArrayList<>(List.of(Items.ENDER_PEARL, Items.ENDER_EYE)));
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).forEach(listener -> listener.accept(output));
        List<String> lines = new ArrayList<>();
        for (Item item : output.items()) {
            ItemStack stack = new ItemStack(item);
            Component name = item.getName(stack);
            lines.add(name.getString() + " " + name.color() + (name.bold() ? " bold" : "") + (item.isFoil(stack) ? " glint" : ""));
            item.appendHoverText(stack, null, null, line -> lines.add("  " + line.getString() + " " + line.color() + (line.italic() ? " italic" : "")), null);
        }
        return lines;
    }

    public static InteractionResult use(ServerPlayer player, Item item) {
        player.level().addFreshEntity(player);
        player.mainHand = new ItemStack(item);
        return item.use(player.level(), player, InteractionHand.MAIN_HAND);
    }

    public static int land(Level level) {
        int ticks = 0;
        while (ticks < 1200 && level.entities().stream().anyMatch(e -> e instanceof ThrownEnderpearl)) {
            level.tick();
            ticks++;
        }
        return ticks;
    }

    private static JsonObject read(String path) {
        return JsonParser.parseReader(new InputStreamReader(ExampleGame.class.getResourceAsStream("/" + path))).getAsJsonObject();
    }
}
