// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public class class_1921 { }
