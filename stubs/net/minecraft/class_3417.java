package net.minecraft;

/** Stand-in for the host's SoundEvents. */
public final class class_3417 {
    public static final class_3414 field_14858 = new class_3414(class_2960.method_60655("minecraft", "entity.evoker.cast_spell"));
    public static final class_6880.class_6883<class_3414> field_15152 = new class_6880.class_6883<>(new class_3414(class_2960.method_60655("minecraft", "entity.generic.explode")));
}
