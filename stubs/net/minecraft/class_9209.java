// Stand-in for Minecraft's MapIdComponent.
package net.minecraft;

public class class_9209 { }
