package net.minecraft;

/** Stand-in for the host's SpawnGroup. */
public enum class_1311 { field_17715 }
