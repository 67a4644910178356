package net.minecraft;

/** Stand-in for the host's HitResult. */
public abstract class class_239 { }
