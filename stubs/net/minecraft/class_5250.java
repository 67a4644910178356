package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host's MutableText: a literal, or a key with arguments, and its formatting. */
public final class class_5250 implements class_2561 {
    public final List<class_124> formatting = new ArrayList<>();
    private final String literal, key;
    private final Object[] args;

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) { return method_27695(formatting); }
    public class_5250 method_27695(class_124... formattings) {
        // Keeps all of them; in the game a later color replaces an earlier one.
        formatting.addAll(List.of(formattings));
        return this;
    }

    @Override
    public String getString() {
        String translation = TRANSLATIONS.get(key);
        return literal != null ? literal : translation == null ? key : String.format(translation, args);
    }
}
