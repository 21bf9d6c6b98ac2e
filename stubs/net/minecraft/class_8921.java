// Stand-in for Minecraft's TickManager.
package net.minecraft;

public class class_8921 { }
