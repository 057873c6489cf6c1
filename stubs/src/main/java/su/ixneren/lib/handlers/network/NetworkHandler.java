// Stand-in for metalib's network channel.
package su.ixneren.lib.handlers.network;

import net.minecraft.entity.player.EntityPlayerMP;

import su.ixneren.lib.handlers.currency.packets.TransactionResultPacket;

public enum NetworkHandler {
    INSTANCE;

    /**
     * Client and server share one JVM here: the packet reaches the player's client at once.
     */
    public void sendTo(TransactionResultPacket packet, EntityPlayerMP player) {
        packet.onReceive();
    }
}
