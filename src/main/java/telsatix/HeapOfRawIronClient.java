/*
 * Client-side setup. It binds the blood wave entity type to the class_953 renderer and hooks the
 * tooltip of the mod's item. Without shift held, the tooltip shows a hint; with shift held, it
 * shows a stat block and the blood wave state. That state is worked out from the LastBloodWave
 * tick that HeapOfRawIronItem saves on the stack. The tick is compared with the client world's
 * time against HeapOfRawIronItem.BLOOD_WAVE_COOLDOWN, the same rule the item applies when used.
 */
package telsatix;

import telsatix.item.HeapOfRawIronItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class HeapOfRawIronClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register blood wave entity renderer
        EntityRendererRegistry.register(HeapOfRawIron.BLOOD_WAVE_ENTITY_TYPE, class_953::new);

        // Register tooltip callback
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // Only stacks of the registered item are changed; the lines of every other stack pass
            // through untouched.
            if (stack.method_31574(HeapOfRawIron.HEAP_OF_RAW_IRON_ITEM)) {
                // Without shift, any line already present whose plain text contains Shift is
                // removed, then the translated hint is appended and the stat block is skipped.
                if (!class_437.method_25442()) {
                    lines.removeIf(text -> text.getString().contains("Shift"));

                    lines.add(class_2561.method_43471("tooltip.heap-of-raw-iron-ykja2tpt.hold_shift")
                            .method_27695(class_124.field_1054, class_124.field_1056));
                } else {
                    // Combat stats
                    lines.add(class_2561.method_43470(""));
                    lines.add(class_2561.method_43470("⚡ Combat Stats")
                            .method_27695(class_124.field_1065, class_124.field_1067));

                    // These figures are fixed text and are not read from EXTRA_DAMAGE or
                    // ATTACK_SPEED, so changing those constants leaves these lines as they are.
                    lines.add(class_2561.method_43470("• Attack Damage: +15 (Very High)")
                            .method_27692(class_124.field_1060));

                    lines.add(class_2561.method_43470("• Attack Speed: -3.0 (Very Slow)")
                            .method_27692(class_124.field_1061));

                    // Material info
                    lines.add(class_2561.method_43470("• Material: Netherite Base")
                            .method_27692(class_124.field_1063));

                    // Blood wave status
                    if (stack.method_57826(class_9334.field_49628)) {
                        // The component exists but may lack LastBloodWave. The condition below
                        // then falls to Ready, and a key present without a long value counts as
                        // tick 0.
                        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
                        // The cooldown line shows for BLOOD_WAVE_COOLDOWN ticks after LastBloodWave.
                        if (nbtComponent != null && nbtComponent.method_57461().method_10545("LastBloodWave")
                                && class_310.method_1551().field_1687.method_8510()
                                - nbtComponent.method_57461().method_10537("LastBloodWave").orElse(0L) < HeapOfRawIronItem.BLOOD_WAVE_COOLDOWN) {
                            // Example: with LastBloodWave 1000 and client time 1060 the difference
                            // is 60, under 100, so this branch shows the cooldown. At time 1100
                            // the difference reaches 100 and Ready shows instead.
                            lines.add(class_2561.method_43470(""));
                            lines.add(class_2561.method_43470("⏳ Blood Wave on Cooldown")
                                    .method_27695(class_124.field_1054, class_124.field_1067));
                        } else {
                            lines.add(class_2561.method_43470(""));
                            lines.add(class_2561.method_43470("✓ Blood Wave Ready!")
                                    .method_27695(class_124.field_1060, class_124.field_1067));
                        }
                    } else {
                        // A stack with no custom data component at all has never stored a use, so
                        // it is reported as ready.
                        lines.add(class_2561.method_43470(""));
                        lines.add(class_2561.method_43470("✓ Blood Wave Ready!")
                                .method_27695(class_124.field_1060, class_124.field_1067));
                    }
                }
            }
        });

        HeapOfRawIron.LOGGER.info("Heap Of Raw Iron Mod Client Initializer loaded.");
    }
}
