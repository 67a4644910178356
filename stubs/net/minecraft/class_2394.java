package net.minecraft;

/** Stand-in for the host's ParticleEffect. */
public interface class_2394 { }
