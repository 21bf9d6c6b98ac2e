// Stand-in for Minecraft's EnderDragonPart.
package net.minecraft;

public class class_1508 { }
