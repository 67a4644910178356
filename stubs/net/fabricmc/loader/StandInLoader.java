package net.fabricmc.loader;

import java.nio.charset.StandardCharsets;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

/** Stand-in for the Fabric loader: loads the mod named in fabric.mod.json; its main plays one short round. */
public final class StandInLoader {
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        // Later calls return at once, so each entrypoint runs once per JVM however many test
        // classes call load.
        if (loaded) {
            return;
        }
        loaded = true;
        JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
        // Language files are read here into the text map, while in the game the language manager
        // loads them.
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(e -> class_2561.TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
        // Main and client entrypoints both run in one process, unlike Fabric, which runs client
        // entrypoints only on a client.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    private static JsonObject read(String resource) throws Exception {
        byte[] json = StandInLoader.class.getResourceAsStream("/" + resource).readAllBytes();
        return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws Exception {
        load();
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        System.out.println("Items " + class_7923.field_41178.ids() + "; entity types " + class_7923.field_41177.ids()
                + "; Combat tab " + combat.stacks.stream().map(s -> s.getItem().getName().getString()).toList());
        class_3218 world = new class_3218();
        class_1792 item = combat.stacks.get(0).getItem();
        class_1799 stack = item.method_7854();
        class_1657 player = new class_1657(world) { };
        class_1309 mob = new class_1309(null, world) { };
        player.setStackInHand(class_1268.MAIN_HAND, stack);
        mob.method_5814(0, 0, 5);
        world.method_8649(player);
        world.method_8649(mob);
        System.out.println("A player at (0, 0, 0) facing +Z holds it; a mob at (0, 0, 5); both at 20 HP");
        System.out.println("Right-click: " + item.method_7836(world, player, class_1268.MAIN_HAND));
        player.setSneaking(true);
        System.out.println("Sneak + right-click: " + item.method_7836(world, player, class_1268.MAIN_HAND) + "; player HP " + player.method_6032());
        int ticks = 0;
        for (class_1297 wave = world.entities().get(world.entities().size() - 1); !wave.isRemoved(); ticks++) {
            world.tick();
        }
        System.out.println("The wave is gone after " + ticks + " ticks; mob HP " + mob.method_6032());
        System.out.println("Right-click again at once: " + item.method_7836(world, player, class_1268.MAIN_HAND));
        class_310.method_1551().field_1687 = new class_638();
        for (boolean shift : new boolean[] {false, true}) {
            class_437.setShiftDown(shift);
            System.out.println("Tooltip, Shift " + (shift ? "held" : "up") + ":");
            stack.getTooltip(class_1836.BASIC).forEach(line -> System.out.println("  " + line.getString()));
        }
    }
}
