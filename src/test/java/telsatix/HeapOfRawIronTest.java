/*
 * Checks what loading the mod sets up: its item, the blood wave entity type, the item's place in
 * the combat tab, the wave's renderer, and a tooltip callback whose lines depend on Shift and on
 * the stack's stored cast time. The loader runs once before any test. The other test classes reuse
 * load(), and they reuse strings(), which flattens tooltip text for comparison.
 */
package telsatix;

import static net.minecraft.class_1836.BASIC;
import static org.junit.jupiter.api.Assertions.*;
import static telsatix.HeapOfRawIron.HEAP_OF_RAW_IRON_ITEM;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import telsatix.entity.BloodWaveEntity;

public class HeapOfRawIronTest {
    @BeforeAll
    public static void load() throws Exception {
        // After its first call StandInLoader.load() returns at once. Repeated calls from other
        // test classes therefore never register anything twice, which class_2378 would reject with
        // an exception.
        StandInLoader.load();
    }

    public static List<String> strings(List<class_2561> lines) {
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void loadRegistersTheItemTheWaveAndTheCombatEntry() {
        class_1792 item = class_7923.field_41178.get(class_2960.method_60655(HeapOfRawIron.MOD_ID, "telsatix"));
        assertEquals(1, item.getMaxCount());
        var wave = class_7923.field_41177.get(class_2960.method_60655(HeapOfRawIron.MOD_ID, "blood_wave"));
        assertInstanceOf(BloodWaveEntity.class, wave.create(new class_3218()));
        var combat = new FabricItemGroupEntries();
        // Fires the combat group's listeners into a fresh entries list, and the mod's item must be
        // the first stack added.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        assertTrue(combat.stacks.get(0).method_31574(item));
    }

    @Test
    void clientLoadRegistersTheRendererAndATooltipCallbackForThisItemOnly() {
        var renderer = EntityRendererRegistry.FACTORIES.get(HeapOfRawIron.BLOOD_WAVE_ENTITY_TYPE);
        assertInstanceOf(class_953.class, renderer.create(new class_5617.class_5618()));
        assertEquals(List.of("item.minecraft.redstone"), strings(new class_1799(class_1802.field_8725).getTooltip(BASIC)));
    }

    @Test
    void tooltipCallbackSwapsShiftLinesForTheHintOrShowsCombatStats() {
        class_1799 stack = HEAP_OF_RAW_IRON_ITEM.method_7854();
        List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470("Press Shift"), class_2561.method_43470("kept")));
        class_437.setShiftDown(false);
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, BASIC, lines);
        // The Press Shift line is dropped, the other lines stay in order, and the hint goes last.
        assertEquals(List.of("kept", "Hold Shift for combat stats"), strings(lines));
        class_437.setShiftDown(true);
        class_310.method_1551().field_1687 = new class_638();
        class_2487 nbt = new class_2487();
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        assertTrue(strings(stack.getTooltip(BASIC)).containsAll(List.of("⚡ Combat Stats", "✓ Blood Wave Ready!")));
        // A stamp of 0 against the new client world's time of 0 means no ticks have passed, so the
        // wave must show as cooling down.
        nbt.method_10544("LastBloodWave", 0);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        assertTrue(strings(stack.getTooltip(BASIC)).contains("⏳ Blood Wave on Cooldown"));
    }
}
