// Example that plays the game's part: loads the mod through its fabric.mod.json and plays one round.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Game {
    public static void main(String[] args) throws Exception {
        load();
        class_2960 id = new class_2960("talon_coins", "talon_hopper");
        class_2237 block = (class_2237) class_7923.field_41175.get(id);
        class_2680 state = new class_2680(block);
        class_2338 pos = new class_2338(0, 64, 0);
        class_1937 world = new class_1937(false);
        class_2586 hopper = block.method_10123(pos, state);
        world.addBlockEntity(hopper);
        Chest chest = new Chest(pos.method_10084());
        chest.method_5447(0, coins("ten_talon", 1));
        chest.method_5447(1, coins("five_talon", 1));
        world.addBlockEntity(chest);

        class_1657 player = new class_1657();
        System.out.println("right-click: " + block.method_9534(state, world, pos, player, null, null));
        class_1703 menu = player.currentScreenHandler;
        menu.field_7761.get(1).method_48931(coins("one_talon", 3));
        menu.field_7761.get(3).method_48931(coins("ten_talon", 1));

        @SuppressWarnings("unchecked")
        class_5558<class_2586> ticker = block.method_31645(world, state, (class_2591<class_2586>) class_7923.field_41181.get(id));
        class_1278 bottom = (class_1278) hopper;
        for (int tick = 1; tick <= 10; tick++) {
            ticker.tick(world, pos, state, hopper);
            // A hopper below takes one item a tick through the bottom face.
            class_1799 taken = class_1799.field_8037;
            // Vanilla hoppers wait 8 game ticks after a transfer; this loop takes from the bottom
            // face on every tick.
            for (int slot : bottom.method_5494(class_2350.field_11033)) {
                if (bottom.method_5493(slot, bottom.method_5438(slot), class_2350.field_11033)) {
                    taken = bottom.method_5434(slot, 1);
                }
            }
            System.out.printf("tick %d: balance %d, comparator %d, hopper below took %s%n", tick, menu.properties.get(0).method_17390(0),
                    block.method_9572(state, world, pos), taken.method_7960() ? "nothing" : class_7923.field_41178.getId(taken.method_7909()));
        }

        // The client makes its own menu; the network would copy the server's properties over.
        class_1703 client = class_7923.field_41187.get(id).create(1, player.inventory);
        for (int i = 0; i < menu.properties.get(0).size(); i++) {
            client.properties.get(0).method_17391(i, menu.properties.get(0).method_17390(i));
        }
        class_465<?> screen = class_3929.open(client, player.inventory, ((class_3908) hopper).method_5476());
        screen.init(480, 270);
        screen.method_25394(new class_4587(), 0, 0, 0);
    }

    /**
     * Calls the mod's main entrypoints, then its client ones, and loads its English texts.
     */
    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) instance(entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) instance(entrypoint)).onInitializeClient();
        }
        class_2561.TRANSLATIONS.put("container.inventory", "Inventory"); // the game's own text
        JsonObject texts = read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        texts.entrySet().forEach(text -> class_2561.TRANSLATIONS.put(text.getKey(), text.getValue().getAsString()));
    }

    private static Object instance(JsonElement entrypoint) throws ReflectiveOperationException {
        // Only a plain class name works here; Fabric Loader also accepts entrypoint objects and
        // Class::member references.
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Game.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static class_1799 coins(String name, int count) {
        return new class_1799(class_7923.field_41178.get(new class_2960("talon_coins", name)), count);
    }

    /**
     * A small chest: a block entity that holds a plain inventory.
     */
    public static class Chest extends class_2586 implements class_1263 {
        /**
         * Three slots, where a vanilla chest has 27.
         */
        private final class_1277 items = new class_1277(3);

        public Chest(class_2338 pos) {
            super(null, pos, null);
        }

        public int method_5439() {
            return items.method_5439();
        }

        public boolean method_5442() {
            return items.method_5442();
        }

        public class_1799 method_5438(int slot) {
            return items.method_5438(slot);
        }

        public class_1799 method_5434(int slot, int amount) {
            return items.method_5434(slot, amount);
        }

        public class_1799 method_5441(int slot) {
            return items.method_5441(slot);
        }

        public void method_5447(int slot, class_1799 stack) {
            items.method_5447(slot, stack);
        }

        public boolean method_5443(class_1657 player) {
            return true;
        }

        public void method_5448() {
            items.method_5448();
        }
    }
}
