package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the host's LivingEntity. */
public abstract class class_1309 extends class_1297 {
    public final List<class_1282> damageTaken = new ArrayList<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health = 20;

    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public float method_6032() { return health; }
    public void setHealth(float health) { this.health = health; }
    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }
    public void setStackInHand(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Every hit lands in full and returns true, unlike the host, which can refuse or reduce
        // damage.
        damageTaken.add(source);
        health = Math.max(0, health - amount);
        return true;
    }
}
