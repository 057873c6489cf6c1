// Stand-in for Minecraft 1.7.10's Slot.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Drops the x and y display position that Minecraft keeps, and onSlotChange does nothing where
 * Minecraft passes the size difference on.
 */
public class Slot {
    public final IInventory inventory;
    private final int slotIndex;
    public int slotNumber;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
    }

    public ItemStack getStack() {
        return inventory.getStackInSlot(slotIndex);
    }

    public boolean getHasStack() {
        return getStack() != null;
    }

    public void putStack(ItemStack stack) {
        inventory.setInventorySlotContents(slotIndex, stack);
        onSlotChanged();
    }

    public void onSlotChanged() {
        inventory.markDirty();
    }

    public void onSlotChange(ItemStack moved, ItemStack before) {
    }

    public int getSlotStackLimit() {
        return inventory.getInventoryStackLimit();
    }

    public ItemStack decrStackSize(int amount) {
        return inventory.decrStackSize(slotIndex, amount);
    }

    public boolean isItemValid(ItemStack stack) {
        return true;
    }

    public boolean canTakeStack(EntityPlayer player) {
        return true;
    }

    public void onPickupFromSlot(EntityPlayer player, ItemStack stack) {
        onSlotChanged();
    }
}
