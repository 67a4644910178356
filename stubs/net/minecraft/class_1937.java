package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for the host's World: flat ground at y = 0. */
public abstract class class_1937 {
    public final boolean field_9236;
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<Particles> particles = new ArrayList<>();
    private final List<class_1297> entities = new ArrayList<>();
    private long time;

    protected class_1937(boolean isClient) { field_9236 = isClient; }

    public long method_8510() { return time; }
    public List<class_1297> entities() { return entities; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::isRemoved);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(entityClass::isInstance).map(entityClass::cast)
                .filter(e -> e.getBoundingBox().intersects(box) && predicate.test(e)).toList();
    }

    /**
     * The sound is only recorded and its position, category, volume and pitch are dropped, while
     * the game plays it to nearby players.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_60511(class_1657 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(source, x, y, z, sound.value(), category, volume, pitch);
    }

    public record Particles(class_2394 type, double x, double y, double z, int count) { }
}
