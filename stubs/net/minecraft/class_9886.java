package net.minecraft;

/** Stand-in for the host's ToolMaterial. */
public record class_9886(String name) {
    public static final class_9886 field_52590 = new class_9886("netherite");
}
