// Stand-in for Minecraft 1.7.10's IInventory.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Lacks several of Minecraft's IInventory methods.
 */
public interface IInventory {
    int getSizeInventory();

    ItemStack getStackInSlot(int index);

    ItemStack decrStackSize(int index, int amount);

    ItemStack getStackInSlotOnClosing(int index);

    void setInventorySlotContents(int index, ItemStack stack);

    int getInventoryStackLimit();

    void markDirty();
}
