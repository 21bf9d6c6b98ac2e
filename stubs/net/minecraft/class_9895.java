// Stand-in for Minecraft's FuelRegistry.
package net.minecraft;

public class class_9895 { }
