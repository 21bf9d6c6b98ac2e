// Stand-in for Minecraft's ChunkPos.
package net.minecraft;

public class class_1923 { }
