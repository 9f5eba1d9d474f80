// Stand-in for Minecraft: a single-player game driven by one command a line from standard input.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class Game {
    static final List<class_1657> PLAYERS = List.of(new class_1657(new class_1937(false)), new class_1657(new class_1937(true)));

    public static void run(Map<String, String> language) {
        class_2561.LANGUAGE.putAll(language);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                command(List.of(in.nextLine().trim().split("\\s+")));
            } catch (RuntimeException e) {
                System.out.println("unknown command or item, or no item held");
            }
        }
    }

    static void command(List<String> words) {
        class_1799 held = PLAYERS.get(1).method_5998(class_1268.field_5808);
        switch (words.get(0)) {
            case "hold" -> {
                class_1792 item = class_7923.field_41178.entries.get(words.get(2));
                class_1799 stack = words.get(2).equals("empty") ? class_1799.field_8037 : item.method_7854();
                // One stack object goes into both players' hands, while Minecraft keeps separate
                // stacks on the client and the server.
                PLAYERS.forEach(player -> player.hands.put(words.get(1).equals("off") ? class_1268.field_5810 : class_1268.field_5808, stack));
                System.out.println(words.get(1) + " hand: " + (item == null ? "empty" : name(item).getString() + ", glint " + item.method_7886(stack) + ", stacks to " + item.settings.maxCount));
            }
            case "tooltip" -> {
                // Shift comes from the command word here, not from the keyboard as in Minecraft.
                class_437.shiftDown = words.contains("shift");
                class_1836 type = () -> words.contains("advanced");
                List<class_2561> lines = new ArrayList<>(List.of(name(held.item)));
                // Context and display component are passed as null, unlike Minecraft's tooltip
                // building.
                held.item.method_67187(held, null, null, lines::add, type);
                ItemTooltipCallback.EVENT.listeners.forEach(listener -> listener.getTooltip(held, null, type, lines));
                lines.forEach(line -> System.out.println(line.getString() + " " + line.formatting));
            }
            case "damage" -> {
                held.damage = Math.min(held.method_7936(), held.damage + Integer.parseInt(words.get(1)));
                System.out.println("damage " + held.damage + " of " + held.method_7936());
            }
            case "creative" -> ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners
                    .forEach(listener -> listener.modifyEntries(entry -> System.out.println("combat tab: " + ((class_1792) entry).settings.key.id())));
            case "tick" -> {
                for (int i = Integer.parseInt(words.get(1)); i > 0; i--) PLAYERS.forEach(class_1657::method_5773);
                for (class_1657 player : PLAYERS) {
                    class_1293 blindness = player.effects.get(class_1294.field_5919);
                    System.out.println((player.world.field_9236 ? "client" : "server") + ": fire " + player.fireTicks
                            + (blindness == null ? "" : ", blindness " + blindness.amplifier + " for " + blindness.duration));
                }
            }
            case "extinguish" -> PLAYERS.get(0).method_20803(0);
            default -> throw new IllegalArgumentException();
        }
    }

    static class_2561 name(class_1792 item) {
        return class_2561.method_43471("item." + item.settings.key.id().namespace() + "." + item.settings.key.id().path());
    }
}
