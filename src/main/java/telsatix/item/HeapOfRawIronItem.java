/*
 * A weapon item built from class_9886.field_52590 with extra damage and an attack speed change,
 * whose sneak-use fires a BloodWaveEntity at a cost in health. activateBloodWave first checks a
 * per-stack cooldown, stored as the world tick LastBloodWave in class_9334.field_49628 custom
 * data, and then the player's health. When field_9236 is false it takes the health, spawns and
 * launches the wave, and rewrites that tick. The tooltip here and in HeapOfRawIronClient read the
 * same tick to show the remaining time, so the key name and BLOOD_WAVE_COOLDOWN are shared with
 * them.
 */
package telsatix.item;

import telsatix.entity.BloodWaveEntity;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

public class HeapOfRawIronItem extends class_1792 {
    private static final float EXTRA_DAMAGE = 15.0f;
    private static final float ATTACK_SPEED = -3.0f;
    private static final float BLOOD_WAVE_COST = 4.0f;
    /**
     * Measured in world ticks as returned by method_8510. It is public because HeapOfRawIronClient
     * compares against it.
     */
    public static final int BLOOD_WAVE_COOLDOWN = 100;

    public HeapOfRawIronItem(class_1792.class_1793 settings) {
        // The two constants feed the material-based combat settings; the fixed client tooltip text
        // does not follow them.
        super(settings.method_66333(
                class_9886.field_52590,
                EXTRA_DAMAGE,
                ATTACK_SPEED
        ));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }

    @Override
    public class_1799 method_7854() {
        // A new stack built from this item alone, with no LastBloodWave recorded on it.
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Without sneaking, the call returns field_5811 and nothing else happens.
        if (user.method_5715()) {
            // Blood wave ability
            return activateBloodWave(world, user, stack);
        } else {
            // Normal use: no special action
            return class_1269.field_5811;
        }
    }

    private class_1269 activateBloodWave(class_1937 world, class_1657 player, class_1799 stack) {
        // Check cooldown
        if (stack.method_57826(class_9334.field_49628)) {
            class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
            // A missing component, a missing key or an empty Optional each fall through to the
            // health check, as if the wave were ready.
            if (nbtComponent != null && nbtComponent.method_57461().method_10545("LastBloodWave")) {
                Optional<Long> lastUseOpt = nbtComponent.method_57461().method_10537("LastBloodWave");
                if (lastUseOpt.isPresent()) {
                    long lastUse = lastUseOpt.get();
                    long currentTime = world.method_8510();
                    // Example: last use at tick 5000 and current tick 5070 gives 70, under 100, so
                    // the use is refused. From tick 5100 on it passes.
                    if (currentTime - lastUse < BLOOD_WAVE_COOLDOWN) {
                        // The message is sent only when field_9236 is true, but both sides return
                        // the same failing result.
                        if (world.field_9236) {
                            player.method_7353(class_2561.method_43470("Blood wave is on cooldown...")
                                    .method_27692(class_124.field_1061), true);
                        }
                        return class_1269.field_5814;
                    }
                }
            }
        }

        // Check blood cost
        if (player.method_6032() <= BLOOD_WAVE_COST) {
            // Reached when health is at most 4, so exactly 4 is refused. Health of 5 passes and
            // pays the 4-point cost.
            if (world.field_9236) {
                player.method_7353(class_2561.method_43470("Not enough life force...")
                        .method_27692(class_124.field_1079), true);
            }
            return class_1269.field_5814;
        }

        // Consume blood (HP)
        if (!world.field_9236) {
            // The cast relies on this branch running only when field_9236 is false.
            class_3218 serverWorld = (class_3218) world;
            // The cost is taken as damage from the player's own source, so it goes through the
            // normal damage call rather than setting health directly.
            player.method_64397(serverWorld, player.method_48923().method_48831(), BLOOD_WAVE_COST);

            // Create blood wave entity
            BloodWaveEntity bloodWave = new BloodWaveEntity(world, player);
            // Launches the wave along the player's pitch and yaw at speed 2.0 with no spread. The
            // owner constructor has already placed it at the player.
            bloodWave.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 2.0f, 0.0f);
            world.method_8649(bloodWave);

            // Update cooldown using NBT component
            class_2487 nbt = new class_2487();
            // The custom data is replaced by a compound that holds only LastBloodWave, so any
            // other keys stored in this stack's custom data are dropped.
            nbt.method_10544("LastBloodWave", world.method_8510());
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

            world.method_43128(null,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14858, class_3419.field_15248, 1.0f, 0.5f);

            // Blood particles on player
            serverWorld.method_65096(class_2398.field_22248,
                    player.method_23317(), player.method_23318() + 1, player.method_23321(),
                    20, 0.5, 0.5, 0.5, 0.1);
        }

        // Both sides return success once the checks pass, though only the branch where field_9236
        // is false changes anything.
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {

        // The fixed lines use translation keys; only the cooldown line further down passes an
        // argument.
        textConsumer.accept(class_2561.method_43471("item.heap-of-raw-iron-ykja2tpt.telsatix.tooltip.line1")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.heap-of-raw-iron-ykja2tpt.telsatix.tooltip.line2")
                .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.heap-of-raw-iron-ykja2tpt.telsatix.tooltip.line3")
                .method_27692(class_124.field_1079));

        textConsumer.accept(class_2561.method_43470(""));

        // Blood wave ability
        textConsumer.accept(
                class_2561.method_43471("item.heap-of-raw-iron-ykja2tpt.telsatix.tooltip.ability")
                        .method_27695(class_124.field_1061, class_124.field_1067)
        );

        textConsumer.accept(class_2561.method_43471("item.heap-of-raw-iron-ykja2tpt.telsatix.tooltip.cost")
                .method_27692(class_124.field_1079));

        textConsumer.accept(class_2561.method_43470(""));

        // Stats with colors
        textConsumer.accept(
                class_2561.method_43471("item.heap-of-raw-iron-ykja2tpt.telsatix.tooltip.details.damage")
                        .method_27692(class_124.field_1063)
        );

        textConsumer.accept(
                class_2561.method_43471("item.heap-of-raw-iron-ykja2tpt.telsatix.tooltip.details.range")
                        .method_27692(class_124.field_1063)
        );

        textConsumer.accept(
                class_2561.method_43471("item.heap-of-raw-iron-ykja2tpt.telsatix.tooltip.details.cooldown")
                        .method_27692(class_124.field_1063)
        );

        // Cooldown display message
        if (stack.method_57826(class_9334.field_49628)) {
            class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
            // The line shows while the cooldown runs, with the ticks left as the argument.
            if (nbtComponent != null && nbtComponent.method_57461().method_10545("LastBloodWave")) {
                // Example: saved tick 1000 and client time 1040 give 100 + 1000 - 1040 = 60 ticks,
                // passed as the argument. Once the time reaches 1100, left is 0 and the line is
                // omitted.
                long left = BLOOD_WAVE_COOLDOWN + nbtComponent.method_57461().method_10537("LastBloodWave").orElse(0L)
                        - class_310.method_1551().field_1687.method_8510();
                if (left > 0) {
                    textConsumer.accept(class_2561.method_43470(""));
                    textConsumer.accept(
                            class_2561.method_43469(
                                            "item.heap-of-raw-iron-ykja2tpt.telsatix.tooltip.cooldown",
                                            left)
                                    .method_27695(class_124.field_1054, class_124.field_1067)
                    );
                }
            }
        }

        // Advanced info
        if (type.method_8035()) {
            // These lines are added only when method_8035 reports the advanced tooltip type.
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Weapon Type: Cursed Greatsword")
                    .method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Blood Magic Tier: III")
                    .method_27692(class_124.field_1079));
        }
    }
}
