// Stand-in for Custom NPCs' RoleInterface.
package noppes.npcs.roles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import noppes.npcs.entity.EntityNPCInterface;

public abstract class RoleInterface {
    public EntityNPCInterface npc;

    public RoleInterface(EntityNPCInterface npc) {
        this.npc = npc;
    }

    public abstract NBTTagCompound writeToNBT(NBTTagCompound tag);

    public abstract void readFromNBT(NBTTagCompound tag);

    public abstract void interact(EntityPlayer player);
}
