// Stand-in for metalib's PermissionHandler.
package su.ixneren.lib.handlers.injection;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PermissionHandler {

    public static boolean isOp(EntityPlayerMP player) {
        return MinecraftServer.getServer().ops.contains(player.getCommandSenderName());
    }
}
