package net.minecraft;

/** Stand-in for the host's SimpleParticleType. */
public record class_2400(String name) implements class_2394 { }
