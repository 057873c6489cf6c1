// Stand-in for Minecraft 1.7.10's Entity.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Saves position as PosX, PosY and PosZ doubles, unlike Minecraft's Pos list, and onUpdate does
 * nothing here.
 */
public abstract class Entity {
    public World worldObj;
    public double posX, posY, posZ;
    public double motionX, motionY, motionZ;
    public boolean isDead;
    protected Random rand = new Random();

    public Entity(World world) {
        this.worldObj = world;
    }

    public World getEntityWorld() {
        return worldObj;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void setDead() {
        isDead = true;
    }

    public void onUpdate() {
    }

    /**
     * The entity's own answer to a player's interaction.
     */
    public boolean interactFirst(EntityPlayer player) {
        return false;
    }

    public void writeToNBT(NBTTagCompound tag) {
        tag.setDouble("PosX", posX);
        tag.setDouble("PosY", posY);
        tag.setDouble("PosZ", posZ);
    }

    public void readFromNBT(NBTTagCompound tag) {
        setPosition(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"));
    }
}
