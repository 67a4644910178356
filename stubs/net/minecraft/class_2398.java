package net.minecraft;

/** Stand-in for the host's ParticleTypes. */
public final class class_2398 {
    public static final class_2400 field_11209 = new class_2400("damage_indicator");
    public static final class_2400 field_22248 = new class_2400("crimson_spore");
}
