package net.minecraft;

/** Stand-in for the host's Screen: only the Shift key's state. */
public abstract class class_437 {
    private static boolean shiftDown;

    public static boolean method_25442() { return shiftDown; }
    public static void setShiftDown(boolean down) { shiftDown = down; }
}
