// Stand-in for Minecraft's RecipeManager.
package net.minecraft;

public class class_10286 { }
