package net.minecraft;

/** Stand-in for the host's NbtComponent: copies the compound on the way in and out. */
public final class class_9279 {
    private final class_2487 nbt = new class_2487();

    public static class_9279 method_57456(class_2487 nbt) {
        class_9279 component = new class_9279();
        component.nbt.values.putAll(nbt.values);
        return component;
    }

    public class_2487 method_57461() { return method_57456(nbt).nbt; }
}
