// Stand-in for Minecraft's ChunkNibbleArray.
package net.minecraft;

public class class_2804 { }
