// Stand-in for Custom NPCs' EntityNPCInterface.
package noppes.npcs.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import noppes.npcs.DataDisplay;
import noppes.npcs.roles.RoleInterface;

public abstract class EntityNPCInterface extends Entity {
    public DataDisplay display = new DataDisplay();
    public RoleInterface roleInterface;

    public EntityNPCInterface(World world) {
        super(world);
    }

    /**
     * Custom NPCs' own interaction: the role acts when one is set.
     */
    @Override
    public boolean interactFirst(EntityPlayer player) {
        if (roleInterface != null) roleInterface.interact(player);
        return true;
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setString("Name", display.name);
        tag.setString("Title", display.title);
        tag.setInteger("ShowName", display.showName);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        display.name = tag.getString("Name");
        display.title = tag.getString("Title");
        display.showName = tag.getInteger("ShowName");
    }
}
