package net.minecraft;

/** Stand-in for the host's ComponentType. */
public record class_9331<T>(String name) { }
