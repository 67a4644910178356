/*
 * A thrown projectile that HeapOfRawIronItem launches. While flying it spawns particles each tick
 * and removes itself after MAX_LIFETIME ticks. On impact it deals direct damage to a living
 * target, then a splash around the impact point whose damage falls off with distance. The owner is
 * excluded from both the direct hit and the splash. Damage is applied only when field_9236 is
 * false and the world is a class_3218.
 */
package telsatix.entity;

import telsatix.HeapOfRawIron;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public class BloodWaveEntity extends class_3857 {
    /**
     * Used twice: as the full direct-hit damage and as the peak of the splash falloff.
     */
    private static final float DAMAGE = 8.0f;
    private static final double SPLASH_RANGE = 3.0;
    /**
     * Counts calls to method_5773 on this instance; it is bumped before the lifetime check on the
     * same tick.
     */
    private int ticksExisted = 0;
    private static final int MAX_LIFETIME = 200; // 10 seconds

    /**
     * Matches the factory handed to FabricEntityTypeBuilder as BloodWaveEntity::new.
     */
    public BloodWaveEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Records the owner, which both hit paths compare against. It places the wave at the owner's x
     * and z, 0.1 below method_23320.
     */
    public BloodWaveEntity(class_1937 world, class_1309 owner) {
        super(HeapOfRawIron.BLOOD_WAVE_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }

    public BloodWaveEntity(class_1937 world, double x, double y, double z) {
        super(HeapOfRawIron.BLOOD_WAVE_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8725;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        ticksExisted++;

        // Only the class_3218 side spawns the trail: three field_22248 particles per tick at the
        // current position.
        if (!this.method_37908().field_9236) {
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(class_2398.field_22248,
                        this.method_23317(),
                        this.method_23318(),
                        this.method_23321(),
                        3,
                        0.2, 0.2, 0.2, 0);
            }
        }

        // The comparison is strict, so with a limit of 200 the wave is discarded on its 201st
        // tick.
        if (ticksExisted > MAX_LIFETIME) {
            this.method_31472();
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // The super call runs first. Then, only when field_9236 is false, the splash is applied
        // and the entity is discarded.
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            explodeInBloodWave();
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 hitEntity = entityHitResult.method_17782();
        // A null owner never equals the hit entity, so an ownerless wave can hit anything.
        class_1297 owner = this.method_24921();

        // Don't hit owner
        if (hitEntity == owner) return;

        if (!this.method_37908().field_9236) {
            // Non-living targets take no direct damage but still trigger the splash in method_7488.
            if (hitEntity instanceof class_1309 livingEntity) {
                // Direct damage
                class_1282 damageSource = this.method_48923().method_48811(this, owner);

                // The direct source is built from this entity and owner as given, whereas the
                // splash source below passes a non-living owner as null.
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    livingEntity.method_64397(serverWorld, damageSource, DAMAGE);
                }
            }
        }
    }

    private void explodeInBloodWave() {
        class_1937 world = this.method_37908();
        if (world.field_9236) return;

        // Play sound
        world.method_60511(null,
                this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_15152,
                class_3419.field_15251,
                1.0f, 1.2f);

        // Damage area
        class_238 damageBox = new class_238(
                this.method_23317() - SPLASH_RANGE, this.method_23318() - SPLASH_RANGE, this.method_23321() - SPLASH_RANGE,
                this.method_23317() + SPLASH_RANGE, this.method_23318() + SPLASH_RANGE, this.method_23321() + SPLASH_RANGE
        );

        // The box is a cube 6 blocks on each side, so its corners reach about 5.2 blocks away. The
        // squared-distance check below trims that to a 3-block sphere.
        List<class_1309> nearbyEntities = world.method_8390(class_1309.class, damageBox, entity ->
                entity != this.method_24921() // Don't hit owner
        );

        class_1297 owner = this.method_24921();
        // A non-living owner is passed as null here, while the direct hit passes owner unchanged.
        class_1282 damageSource = this.method_48923().method_48819(this, owner instanceof class_1309 ? (class_1309) owner : null);

        for (class_1309 entity : nearbyEntities) {
            // Compared with 3 * 3 = 9; its square root gives the falloff.
            double squaredDistance = entity.method_5858(this);
            if (squaredDistance <= SPLASH_RANGE * SPLASH_RANGE) {
                // Example: at 1.5 blocks, sqrt(2.25)/3 = 0.5 and damage is 8 * 0.5 = 4. At 2.9
                // blocks it is about 0.27, raised to 1 below, so anything inside the sphere takes
                // at least 1. A target hit directly can also be caught here and take both amounts.
                float damageAmount = DAMAGE * (1.0f - (float)(Math.sqrt(squaredDistance) / SPLASH_RANGE));

                if (world instanceof class_3218 serverWorld) {
                    entity.method_64397(serverWorld, damageSource, Math.max(damageAmount, 1.0f));
                }
            }
        }

        // Visual explosion effect
        if (world instanceof class_3218 serverWorld) {
            // Fifty field_22248 particles spread over half the range, then twenty field_11209
            // particles over 0.3 of it.
            serverWorld.method_65096(class_2398.field_22248,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    50, SPLASH_RANGE / 2, SPLASH_RANGE / 2, SPLASH_RANGE / 2, 0.1);
            serverWorld.method_65096(class_2398.field_11209,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    20, SPLASH_RANGE * 0.3, SPLASH_RANGE * 0.3, SPLASH_RANGE * 0.3, 0.1);
        }
    }
}
