package net.minecraft;

/** Stand-in for the host's TooltipDisplayComponent. */
public record class_10712() { }
