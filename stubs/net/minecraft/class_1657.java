package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host's PlayerEntity. */
public abstract class class_1657 extends class_1309 {
    public final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_1937 world) { super(null, world); }

    @Override
    public double method_23320() { return method_23318() + 1.62; }
    /**
     * overlay is ignored, and the message is only recorded.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
