/*
 * Server-to-client reply saying whether a sharpening attempt succeeded. On the client it passes
 * the flag to the open SharpeningGui, which plays its sharpening animation.
 */
package su.ixneren.combat.common.network;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Value;

import net.minecraft.client.Minecraft;

import su.ixneren.combat.client.gui.SharpeningGui;

@ElegantPacket
@Value
public class SendSharpeningResult implements ServerToClientPacket {

    boolean success;

    @Override
    @SideOnly(Side.CLIENT)
    public void onReceive(Minecraft minecraft) {
        // If the player has closed the sharpening screen before the reply arrives, the result is
        // dropped.
        if (minecraft.currentScreen instanceof SharpeningGui) {
            SharpeningGui gui = (SharpeningGui) minecraft.currentScreen;
            gui.performSharpeningAnimation(success);
        }
    }
}
