// Stand-in for Minecraft's QueryableTickScheduler.
package net.minecraft;

public class class_6756<T> { }
