// Stand-in for Minecraft's BrewingRecipeRegistry.
package net.minecraft;

public class class_1845 { }
