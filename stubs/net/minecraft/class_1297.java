package net.minecraft;

/** Stand-in for the host's Entity. */
public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private boolean sneaking, removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + height() * 0.85; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public void setRotation(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
    public boolean isRemoved() { return removed; }
    /**
     * Only sets a flag, while the game also records a removal reason.
     */
    public void method_31472() { removed = true; }
    public class_8109 method_48923() { return new class_8109(); }
    /**
     * Does nothing here, while the game's entity tick runs its base per-tick updates.
     */
    public void method_5773() { }
    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    double width() { return type == null ? 0.6 : type.dimensions().width(); }
    double height() { return type == null ? 1.8 : type.dimensions().height(); }

    public class_238 getBoundingBox() {
        double half = width() / 2;
        return new class_238(x - half, y, z - half, x + half, y + height(), z + half);
    }

    public double method_5858(class_1297 entity) {
        double dx = x - entity.x, dy = y - entity.y, dz = z - entity.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
