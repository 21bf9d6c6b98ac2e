// Stand-in for Minecraft's Chunk.
package net.minecraft;

public class class_2791 implements class_8527 { }
