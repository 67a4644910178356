package net.minecraft;

/** Stand-in for the host's EntityType: keeps its factory and dimensions. */
public record class_1299<T extends class_1297>(class_4049<T> factory, class_4048 dimensions) {
    public T create(class_1937 world) { return factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
