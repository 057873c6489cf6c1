// Stand-in for Minecraft 1.7.10's InventoryPlayer: 36 slots and the stack held on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
    private ItemStack itemStack;

    public InventoryPlayer(EntityPlayer player) {
        super("container.inventory", false, 36);
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack stack) {
        itemStack = stack;
    }
}
