package net.minecraft;

/** Stand-in for the host's RegistryEntry. */
public interface class_6880<T> {
    T value();

    record class_6883<T>(T value) implements class_6880<T> { }
}
