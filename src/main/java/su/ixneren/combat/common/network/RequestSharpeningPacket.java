/*
 * Client-to-server request that runs one sharpening attempt for the sending player. The server
 * checks that the player's open container is a SharpeningContainer and that its conditions hold,
 * performs the sharpening, and replies with a SendSharpeningResult carrying the outcome.
 */
package su.ixneren.combat.common.network;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ElegantPacket;

import net.minecraft.entity.player.EntityPlayerMP;

import su.ixneren.combat.common.container.SharpeningContainer;

@ElegantPacket
public class RequestSharpeningPacket implements ClientToServerPacket {
    @Override
    public void onReceive(EntityPlayerMP entityPlayerMP) {
        if (entityPlayerMP.openContainer instanceof SharpeningContainer) {
            SharpeningContainer container = (SharpeningContainer) entityPlayerMP.openContainer;
            // When the conditions fail, no reply is sent, so the client receives no result packet.
            if (container.checkSharpeningConditions(entityPlayerMP)) {
                new SendSharpeningResult(container.performSharpening(entityPlayerMP))
                    .sendToPlayer(entityPlayerMP);
            }
        }
    }
}
