/*
 * NPC role that opens the sharpening GUI when a player interacts with the NPC. It keeps no saved
 * state of its own. On the server it first sends the NPC's role data to the player, then opens GUI
 * id 0 of the mod instance at the NPC's position.
 */
package su.ixneren.combat.common.npc;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;

import noppes.npcs.NoppesUtilServer;
import noppes.npcs.entity.EntityNPCInterface;
import noppes.npcs.roles.RoleInterface;

import su.ixneren.combat.MetaCombat;

public class SharpeningRole extends RoleInterface {
    public SharpeningRole(EntityNPCInterface npc) {
        super(npc);
    }

    @Override
    public NBTTagCompound writeToNBT(NBTTagCompound nbtTagCompound) {
        return null;
    }

    @Override
    public void readFromNBT(NBTTagCompound nbtTagCompound) {

    }

    @Override
    public void interact(EntityPlayer entityPlayer) {
        // The client side returns at once, and only the server runs the open.
        if (entityPlayer.worldObj.isRemote) {
            return;
        }
        NoppesUtilServer.sendRoleData(entityPlayer, npc);
        // Coordinates are floored to block positions, so posX 10.7 becomes 10 and -0.3 becomes -1.
        entityPlayer.openGui(
            MetaCombat.instance,
            0,
            npc.getEntityWorld(),
            MathHelper.floor_double(npc.posX),
            MathHelper.floor_double(npc.posY),
            MathHelper.floor_double(npc.posZ)
        );
    }
}
