package net.minecraft;

/** Stand-in for the host's DamageSources. */
public class class_8109 {
    public class_1282 method_48811(class_1297 source, class_1297 attacker) { return new class_1282("thrown", source, attacker); }
    public class_1282 method_48819(class_1297 source, class_1297 attacker) { return new class_1282("explosion", source, attacker); }
    public class_1282 method_48831() { return new class_1282("magic", null, null); }
}
