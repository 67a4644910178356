package net.fabricmc.api;

/** Stand-in for Fabric's ClientModInitializer. */
public interface ClientModInitializer { void onInitializeClient(); }
