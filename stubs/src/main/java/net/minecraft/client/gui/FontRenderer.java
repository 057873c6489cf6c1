// Stand-in for Minecraft 1.7.10's FontRenderer; nothing is drawn.
package net.minecraft.client.gui;

public class FontRenderer {
}
