// Stand-in for Minecraft 1.7.10's client: its player, its world, its screen and its sounds.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayer thePlayer;
    public World theWorld;
    public GuiScreen currentScreen;
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft getMinecraft() {
        return INSTANCE;
    }

    public SoundHandler getSoundHandler() {
        return soundHandler;
    }

    /**
     * This client's player on the integrated server.
     */
    public EntityPlayerMP getServerPlayer() {
        return MinecraftServer.getServer().players.get(thePlayer.getCommandSenderName());
    }

    /**
     * The screen shown before is closed; screens are laid out at 1920 by 1080.
     */
    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null) currentScreen.onGuiClosed();
        currentScreen = screen;
        if (screen != null) screen.setWorldAndResolution(this, 1920, 1080);
    }
}
