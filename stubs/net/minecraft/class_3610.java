// Stand-in for Minecraft's FluidState.
package net.minecraft;

public class class_3610 { }
