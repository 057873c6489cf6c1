// Stand-in for Minecraft 1.7.10's EntityPlayer; Minecraft.thePlayer is the client's one.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

/**
 * interactWith ignores whether the event was cancelled, unlike Forge, which then skips the
 * interaction, and the base openGui does nothing.
 */
public class EntityPlayer extends Entity {
    public InventoryPlayer inventory = new InventoryPlayer(this);
    public Container openContainer;
    private final String username;

    public EntityPlayer(World world, String username) {
        super(world);
        this.username = username;
    }

    public String getCommandSenderName() {
        return username;
    }

    /**
     * Forge's EntityInteractEvent, then the entity's own interaction.
     */
    public boolean interactWith(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(this, entity));
        return entity.interactFirst(this);
    }

    /**
     * Opened by the server's player.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
    }

    public EntityItem dropPlayerItemWithRandomChoice(ItemStack stack, boolean dropAround) {
        EntityItem item = new EntityItem(worldObj, posX, posY + 1.32, posZ, stack);
        worldObj.spawnEntityInWorld(item);
        return item;
    }
}
