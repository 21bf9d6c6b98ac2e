// Stand-in for Minecraft's ChunkManager.
package net.minecraft;

public class class_2802 { }
