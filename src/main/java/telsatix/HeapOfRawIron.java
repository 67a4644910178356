/*
 * Sets up the mod on load: the blood wave entity type is registered by this class's static
 * initializers, and onInitialize then registers the item, stores it in HEAP_OF_RAW_IRON_ITEM and
 * adds it to one item group. The entity class and the client class both read the key and type
 * fields. HEAP_OF_RAW_IRON_ITEM stays null until onInitialize has run.
 */
package telsatix;

import telsatix.entity.BloodWaveEntity;
import telsatix.item.HeapOfRawIronItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HeapOfRawIron implements ModInitializer {
    public static final String MOD_ID = "heap-of-raw-iron-ykja2tpt";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_1792 HEAP_OF_RAW_IRON_ITEM;
    /**
     * This must stay declared above BLOOD_WAVE_ENTITY_TYPE. Static fields initialize in text
     * order, so moving it below would hand null to the builder and to method_39197.
     */
    public static final class_5321<class_1299<?>> BLOOD_WAVE_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "blood_wave")
    );

    /**
     * This is registered in the static initializer, so it runs as soon as this class is
     * initialized, before onInitialize. Fabric's builder tracks the entity within 64 blocks and
     * syncs it every 10 ticks.
     */
    public static final class_1299<BloodWaveEntity> BLOOD_WAVE_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            BLOOD_WAVE_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<BloodWaveEntity>create(class_1311.field_17715, BloodWaveEntity::new)
                    .dimensions(class_4048.method_18385(0.25f, 0.25f))
                    .trackRangeBlocks(64)
                    .trackedUpdateRate(10)
                    .build(BLOOD_WAVE_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Heap Of Raw Iron Mod!");

        // Register item
        class_2960 itemId = class_2960.method_60655(MOD_ID, "telsatix");
        class_5321<class_1792> itemKey = class_5321.method_29179(
                class_7924.field_41197,
                itemId
        );

        // The result is assigned before the item group listener below is registered, because that
        // listener reads this static field when it fires. registerItem stamps itemKey onto these
        // settings a second time before the factory sees them.
        HEAP_OF_RAW_IRON_ITEM = registerItem(
                itemKey,
                (settings) -> new HeapOfRawIronItem(settings),
                new class_1792.class_1793()
                        .method_63686(itemKey)
                        .method_7889(1)
        );

        // Add to item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register((entries) -> entries.method_45421(HEAP_OF_RAW_IRON_ITEM));

        LOGGER.info("Heap Of Raw Iron Mod initialized successfully!");
    }

    /**
     * Stamps key onto the settings, lets itemFactory build the item from those settings, and
     * registers it in class_7923.field_41178 under the same key. It returns what method_39197
     * returns, so callers keep the registered instance.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = itemFactory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
