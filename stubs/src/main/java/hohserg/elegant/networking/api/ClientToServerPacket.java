// Stand-in for ElegantNetworking's ClientToServerPacket.
package hohserg.elegant.networking.api;

import hohserg.elegant.networking.impl.ISerializer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public interface ClientToServerPacket extends IByteBufSerializable {
    void onReceive(EntityPlayerMP player);

    /**
     * Received on the server by the client player's server side.
     */
    default void sendToServer() {
        ISerializer.transfer(this).onReceive(Minecraft.getMinecraft().getServerPlayer());
    }
}
