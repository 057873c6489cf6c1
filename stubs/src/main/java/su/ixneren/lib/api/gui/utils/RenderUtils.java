// Stand-in for metalib's drawing: the renderer draws nothing, but a texture must be on the classpath; drawn textures and the NPC are named.
package su.ixneren.lib.api.gui.utils;

import java.awt.Color;

import net.minecraft.client.Minecraft;

import noppes.npcs.entity.EntityNPCInterface;

import su.ixneren.lib.api.fonts.CustomFontRenderer;
import su.ixneren.lib.api.fonts.FontTypes;
import su.ixneren.lib.api.fonts.PlaceType;
import su.ixneren.lib.api.gui.MetaAsset;
import su.ixneren.lib.handlers.currency.CurrencyHandler;
import su.ixneren.lib.handlers.data.FormatUtils;
import su.ixneren.lib.handlers.injection.BalanceHandler;

public class RenderUtils {

    public static void drawRect(float x, float y, float width, float height, MetaAsset texture) {
        String path = "/assets/" + texture.getDomain() + "/" + texture.getPath();
        if (RenderUtils.class.getResource(path) == null) throw new IllegalStateException("Missing texture " + path);
        System.out.println("[" + path.substring(path.lastIndexOf('/') + 1) + "]");
    }

    public static void drawRect(float x, float y, float width, float height, MetaAsset texture, PlaceType place) {
        drawRect(x, y, width, height, texture);
    }

    public static void drawColoredRect(float left, float top, float right, float bottom, Color color, float alpha) {
    }

    public static void drawColoredRectWidthHeight(float x, float y, float width, float height, Color color, float alpha) {
    }

    public static void drawInventory(float x, float y, PlaceType place) {
    }

    public static void drawNPC(EntityNPCInterface npc, float x, float y, float width, float height, float rotation, float pitch) {
        System.out.println("[NPC " + npc.display.name + ", showName " + npc.display.showName + "]");
    }

    /**
     * The client player's gold.
     */
    public static void drawBalance(float x, float y, float scale) {
        double balance = BalanceHandler.getBalance(Minecraft.getMinecraft().thePlayer.getCommandSenderName(), CurrencyHandler.getGoldCurrency());
        CustomFontRenderer.drawString(FontTypes.minecraftFive, "Баланс: " + FormatUtils.beautifyValue(balance), x, y, 20 * scale);
    }
}
