/*
 * Calls the item's use method on stub server and client worlds, with a sneaking player holding a
 * fresh stack. A plain right-click passes, while a sneaking cast on the server costs health,
 * stamps the world time into the stack's custom data and throws a wave. Casts are refused during a
 * 100-tick cooldown or at 4 HP or less, and the last test checks the translated tooltip lines.
 */
package telsatix.item;

import static net.minecraft.class_1268.MAIN_HAND;
import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;
import static telsatix.HeapOfRawIron.HEAP_OF_RAW_IRON_ITEM;
import static telsatix.HeapOfRawIronTest.strings;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import telsatix.HeapOfRawIronTest;

class HeapOfRawIronItemTest {
    final class_3218 server = new class_3218();
    final class_638 client = new class_638();
    final class_1657 player = sneakingPlayer(server);

    @BeforeAll
    static void load() throws Exception {
        HeapOfRawIronTest.load();
    }

    static class_1657 sneakingPlayer(class_1937 world) {
        class_1657 player = new class_1657(world) { };
        player.setStackInHand(MAIN_HAND, HEAP_OF_RAW_IRON_ITEM.method_7854());
        player.setSneaking(true);
        return player;
    }

    static class_1269 use(class_1657 player) {
        return HEAP_OF_RAW_IRON_ITEM.method_7836(player.method_37908(), player, MAIN_HAND);
    }

    @Test
    void rightClickWithoutSneakingPasses() {
        player.setSneaking(false);
        assertEquals(field_5811, use(player));
        assertFalse(player.method_5998(MAIN_HAND).method_57826(class_9334.field_49628));
    }

    @Test
    void bloodWaveCostsFourHpAndThrowsTheWaveAlongTheLook() {
        // One tick first makes the world time 1, which is the stamp expected below.
        server.tick();
        // Yaw -90 faces +X, so the wave should travel along +X.
        player.setRotation(-90, 0);
        assertEquals(field_5812, use(player));
        assertEquals(List.of(new class_1282("magic", null, null)), player.damageTaken);
        assertEquals(16, player.method_6032());
        class_3857 wave = (class_3857) server.entities().get(0);
        assertSame(player, wave.method_24921());
        server.tick();
        // x = 2 is one tick at speed 2 along +X, and 1.52 is the player's 1.62 eye height less
        // 0.1.
        assertArrayEquals(new double[] {2, 1.52, 0}, new double[] {wave.method_23317(), wave.method_23318(), wave.method_23321()}, 1e-9);
        class_9279 data = player.method_5998(MAIN_HAND).method_58694(class_9334.field_49628);
        assertEquals(1L, data.method_57461().method_10537("LastBloodWave").get());
        assertEquals(class_3417.field_14858, server.sounds.get(0));
        assertEquals(new class_1937.Particles(class_2398.field_22248, 0, 1, 0, 20), server.particles.get(0));

        class_1657 clientPlayer = sneakingPlayer(client);
        assertEquals(field_5812, use(clientPlayer));
        assertEquals(20, clientPlayer.method_6032());
        assertTrue(client.entities().isEmpty());
    }

    @Test
    void castIsRefusedWithinTheCooldownAndAtFourHpOrLess() {
        use(player);
        for (int tick = 0; tick < 99; tick++) {
            server.tick();
        }
        // The first cast happens at time 0. At time 99 the next use fails, and one more tick to
        // time 100 lets it succeed, so the cooldown is 100 ticks.
        assertEquals(field_5814, use(player));
        server.tick();
        assertEquals(field_5812, use(player));
        class_1657 weak = sneakingPlayer(server);
        weak.setHealth(4);
        assertEquals(field_5814, use(weak));
        weak.setHealth(4.5f);
        assertEquals(field_5812, use(weak));
        // The player paid twice (20 - 8 = 12) and three casts succeeded, so three waves exist.
        assertEquals(List.of(12f, 0.5f, 3), List.of(player.method_6032(), weak.method_6032(), server.entities().size()));
        assertTrue(player.messages.isEmpty() && weak.messages.isEmpty());

        class_1657 clientPlayer = sneakingPlayer(client);
        clientPlayer.setHealth(4);
        assertEquals(field_5814, use(clientPlayer));
        clientPlayer.setStackInHand(MAIN_HAND, player.method_5998(MAIN_HAND));
        // Health is still 4, and the stack carries the server's stamp of 100 against a client time
        // of 0. The cooldown message is still the one sent, so cooldown is checked before health.
        assertEquals(field_5814, use(clientPlayer));
        assertEquals(List.of("Not enough life force...", "Blood wave is on cooldown..."),
                strings(clientPlayer.messages));
    }

    @Test
    void tooltipIsTranslatedAndShowsCooldownAndAdvancedLines() {
        class_1799 stack = player.method_5998(MAIN_HAND);
        List<String> before = strings(stack.getTooltip(class_1836.BASIC));
        assertEquals(List.of("Heap of Raw Iron", "A cursed greatsword of raw iron."), before.subList(0, 2));
        assertTrue(before.stream().noneMatch(line -> line.contains("tooltip") || line.contains("recharging") || line.contains("Tier")));
        // The cast stamps server time 0, and the client world is also at time 0, so the tooltip
        // shows the full 100 ticks.
        class_310.method_1551().field_1687 = client;
        use(player);
        assertTrue(strings(stack.getTooltip(class_1836.ADVANCED)).containsAll(List.of("Blood Wave recharging: 100 ticks", "Blood Magic Tier: III")));
    }
}
