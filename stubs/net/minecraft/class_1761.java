package net.minecraft;

/** Stand-in for the host's ItemGroup. */
public class class_1761 { }
