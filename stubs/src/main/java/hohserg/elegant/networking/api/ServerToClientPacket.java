// Stand-in for ElegantNetworking's ServerToClientPacket.
package hohserg.elegant.networking.api;

import hohserg.elegant.networking.impl.ISerializer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public interface ServerToClientPacket extends IByteBufSerializable {
    void onReceive(Minecraft minecraft);

    default void sendToPlayer(EntityPlayerMP player) {
        // Ignores player; the real one targets it.
        ISerializer.transfer(this).onReceive(Minecraft.getMinecraft());
    }
}
