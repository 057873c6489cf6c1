// Stand-in for Custom NPCs' NoppesUtilServer.
package noppes.npcs;

import net.minecraft.entity.player.EntityPlayer;

import noppes.npcs.entity.EntityNPCInterface;

public class NoppesUtilServer {

    /**
     * Client and server share one JVM here, so the role's data is already there.
     */
    public static void sendRoleData(EntityPlayer player, EntityNPCInterface npc) {
    }
}
