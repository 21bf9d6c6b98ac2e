// Stand-in for Minecraft's EntityLookup.
package net.minecraft;

public class class_5577<T> { }
