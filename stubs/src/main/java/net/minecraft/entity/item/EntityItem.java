// Stand-in for Minecraft 1.7.10's EntityItem: a dropped stack, thrown a little and not picked up at once.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public int delayBeforeCanPickup = 10;
    private final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        setPosition(x, y, z);
        this.stack = stack;
        motionX = rand.nextDouble() * 0.2 - 0.1;
        motionY = 0.2;
        motionZ = rand.nextDouble() * 0.2 - 0.1;
    }

    public ItemStack getEntityItem() {
        return stack;
    }
}
