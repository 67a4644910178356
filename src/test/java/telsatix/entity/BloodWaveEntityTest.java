/*
 * Runs BloodWaveEntity in the stub server world to pin down its 200-tick lifetime, its single
 * direct hit on the first living entity in its path, its sparing of the owner, and its splash
 * damage that falls off with distance. mob() adds a 20-HP living entity at a spot, and damage()
 * lists in order the names of the sources that hit it.
 */
package telsatix.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import telsatix.HeapOfRawIronTest;

class BloodWaveEntityTest {
    final class_3218 world = new class_3218();

    @BeforeAll
    static void load() throws Exception {
        HeapOfRawIronTest.load();
    }

    class_1309 mob(double x, double z) {
        class_1309 mob = new class_1309(null, world) { };
        mob.method_5814(x, 0, z);
        world.method_8649(mob);
        return mob;
    }

    static List<String> damage(class_1309 entity) {
        return entity.damageTaken.stream().map(class_1282::name).toList();
    }

    @Test
    void flyingWaveSpawnsParticlesEachTickAndEndsOnItsTwoHundredAndFirst() {
        BloodWaveEntity wave = new BloodWaveEntity(world, 0, 5, 0);
        world.method_8649(wave);
        for (int tick = 0; tick < 200; tick++) {
            world.tick();
        }
        assertFalse(wave.isRemoved());
        assertEquals(200, world.particles.size());
        assertTrue(world.particles.stream().allMatch(new class_1937.Particles(class_2398.field_22248, 0, 5, 0, 3)::equals));
        world.tick();
        assertTrue(world.entities().isEmpty());
    }

    @Test
    void waveHitsTheFirstLivingEntityInItsFlightOnce() {
        class_1309 owner = mob(0, 0), target = mob(0, 5);
        BloodWaveEntity wave = new BloodWaveEntity(world, owner);
        // Pitch 0, yaw 0 and speed 2 aim the wave along +Z toward the target at z = 5.
        wave.method_24919(owner, 0, 0, 0, 2, 0);
        world.method_8649(wave);
        for (int tick = 0; tick < 3; tick++) {
            world.tick();
        }
        assertEquals(List.of("thrown", "explosion"), damage(target));
        assertTrue(wave.isRemoved());
    }

    @Test
    void entityHitsDealDirectDamageToLivingTargetsOnlyAndSpareTheOwner() {
        class_1309 owner = mob(2, 0), target = mob(0.6, 0);
        BloodWaveEntity wave = new BloodWaveEntity(world, owner), ownerHit = new BloodWaveEntity(world, owner);
        wave.method_5814(0, 0, 0);
        wave.method_7488(new class_3966(target));
        assertEquals(20 - 14.4f, target.method_6032(), 1e-4);
        assertEquals(1, world.sounds.size());
        ownerHit.method_5814(0, 0, 0);
        ownerHit.method_7488(new class_3966(owner));
        // The owner's list is empty, so neither wave did it damage of any kind.
        assertEquals(List.of(), damage(owner));
        class_1309 bystander = mob(-1.5, 0);
        // An ownerless wave that hits a non-living entity, here the first wave, still splashes the
        // bystander 1.5 blocks away.
        new BloodWaveEntity(world, 0, 0, 0).method_7488(new class_3966(wave));
        assertEquals(List.of("explosion"), damage(bystander));
    }

    @Test
    void splashFallsOffToAtLeastOneWithinThreeBlocksAndStopsThere() {
        // Horizontal distances are 1.5, 2.7 and 2.5√2 ≈ 3.54, and the expected losses are 4, 1 and
        // 0 HP: the splash falls off to a floor of one inside three blocks and does nothing beyond
        // that.
        class_1309 near = mob(1.5, 0), edge = mob(0, 2.7), corner = mob(2.5, 2.5);
        BloodWaveEntity wave = new BloodWaveEntity(world, 0, 1, 0);
        // Pitch 90 aims straight down at speed 2, so the first tick drives the wave from y = 1
        // into the ground.
        wave.method_24919(wave, 90, 0, 0, 2, 0);
        world.method_8649(wave);
        world.tick();
        assertArrayEquals(new float[] {16, 19, 20}, new float[] {near.method_6032(), edge.method_6032(), corner.method_6032()}, 1e-4f);
        assertEquals(List.of(class_3417.field_15152.value()), world.sounds);
        assertEquals(List.of(50, 20, 3), world.particles.stream().map(class_1937.Particles::count).toList());
        assertTrue(wave.isRemoved());
    }
}
