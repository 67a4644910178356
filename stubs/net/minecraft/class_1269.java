package net.minecraft;

/** Stand-in for the host's ActionResult. */
public sealed interface class_1269 {
    class_9859 field_5811 = new class_9859();
    class_9860 field_5812 = new class_9860();
    class_9857 field_5814 = new class_9857();

    record class_9859() implements class_1269 { public String toString() { return "PASS"; } }
    /**
     * Carries no swing source or item context, unlike the game's Success.
     */
    record class_9860() implements class_1269 { public String toString() { return "SUCCESS"; } }
    record class_9857() implements class_1269 { public String toString() { return "FAIL"; } }
}
