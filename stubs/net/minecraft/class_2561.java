package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host's Text. */
public interface class_2561 {
    /**
     * The game keeps translations in Language, not on Text.
     */
    Map<String, String> TRANSLATIONS = new HashMap<>();

    String getString();

    static class_5250 method_43470(String string) { return new class_5250(string, null); }
    static class_5250 method_43471(String key) { return new class_5250(null, key); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }
}
