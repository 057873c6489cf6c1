// Stand-in for Minecraft 1.7.10's GuiScreen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    /**
     * Whether the player holds the shift key.
     */
    public static boolean shiftKeyDown;
    public Minecraft mc;
    public int width;
    public int height;
    protected FontRenderer fontRendererObj = new FontRenderer();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        initGui();
    }

    public void initGui() {
    }

    /**
     * Draws nothing here; Minecraft's draws the screen's buttons.
     */
    public void drawScreen(int mouseX, int mouseY, float ticks) {
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void onGuiClosed() {
    }
}
