// Stand-in for Minecraft's LightSourceView.
package net.minecraft;

public interface class_8527 { }
