// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.world.item.Item;

public final class CreativeModeTabEvents {
    private static final Map<String, Event> EVENTS = new HashMap<>();

    public static Event modifyOutputEvent(String tab) { return EVENTS.computeIfAbsent(tab, t -> new Event()); }

    public static class Event extends ArrayList<Consumer<Output>> {
        public void register(Consumer<Output> listener) { add(listener); }
    }

    public record Output(List<Item> items) {
        public void insertAfter(Item after, Item... added) { items.addAll(items.indexOf(after) + 1, List.of(added)); }
    }
}
