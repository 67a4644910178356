package net.minecraft;

/** Stand-in for the host's Hand. */
public enum class_1268 { MAIN_HAND }
