package net.minecraft;

/** Stand-in for the host's TooltipType. */
public interface class_1836 {
    class_1836 BASIC = () -> false, ADVANCED = () -> true;

    boolean method_8035();
}
