package net.minecraft;

/** Stand-in for the host's ThrownItemEntity: flies by its velocity and stops at the first hit. */
public abstract class class_3857 extends class_1297 {
    private class_1297 owner;
    private double vx, vy, vz;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    public void method_7432(class_1297 owner) { this.owner = owner; }
    public class_1297 method_24921() { return owner; }
    protected abstract class_1792 method_16942();
    protected void method_7454(class_3966 entityHitResult) { }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

    /**
     * Ignores divergence and the shooter's motion, while the game adds random spread and the
     * shooter's velocity.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        vx = -Math.sin(w) * Math.cos(p) * speed;
        vy = -Math.sin(p + Math.toRadians(roll)) * speed;
        vz = Math.cos(w) * Math.cos(p) * speed;
    }

    /**
     * No gravity or drag applies here, unlike the game's thrown items.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        double x = method_23317(), y = method_23318(), z = method_23321(), reach = 1;
        class_239 hit = null;
        // Only the plane y = 0 counts as ground; the game collides with blocks.
        if (vy < 0 && y + vy <= 0) {
            reach = y / -vy;
            hit = new class_239() { };
        }
        class_238 path = getBoundingBox().expand(Math.abs(vx) + Math.abs(vy) + Math.abs(vz));
        for (class_1309 target : method_37908().method_8390(class_1309.class, path, e -> e != owner)) {
            class_238 box = target.getBoundingBox().expand(width() / 2);
            double[] t = {0, 1};
            if (clip(t, x, vx, box.minX(), box.maxX()) && clip(t, y, vy, box.minY(), box.maxY())
                    && clip(t, z, vz, box.minZ(), box.maxZ()) && t[0] < reach) {
                reach = t[0];
                hit = new class_3966(target);
            }
        }
        method_5814(x + vx * reach, y + vy * reach, z + vz * reach);
        if (hit != null) {
            method_7488(hit);
        }
    }

    private static boolean clip(double[] t, double from, double delta, double min, double max) {
        if (delta == 0) {
            return from >= min && from <= max;
        }
        double a = (min - from) / delta, b = (max - from) / delta;
        t[0] = Math.max(t[0], Math.min(a, b));
        t[1] = Math.min(t[1], Math.max(a, b));
        return t[0] <= t[1];
    }

    /**
     * Non-entity hits are dropped, while the game also handles block hits.
     */
    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            method_7454(entityHit);
        }
    }
}
