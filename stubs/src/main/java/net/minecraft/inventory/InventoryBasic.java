// Stand-in for Minecraft 1.7.10's InventoryBasic.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Ignores the title and custom-name flag, and markDirty tells no listeners, unlike Minecraft,
 * which keeps both and notifies its listeners.
 */
public class InventoryBasic implements IInventory {
    private final ItemStack[] inventoryContents;

    public InventoryBasic(String title, boolean customName, int size) {
        this.inventoryContents = new ItemStack[size];
    }

    @Override
    public int getSizeInventory() {
        return inventoryContents.length;
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return inventoryContents[index];
    }

    @Override
    public ItemStack decrStackSize(int index, int amount) {
        ItemStack stack = inventoryContents[index];
        if (stack == null) return null;
        if (stack.stackSize <= amount) inventoryContents[index] = null;
        else stack = stack.splitStack(amount);
        markDirty();
        return stack;
    }

    @Override
    public ItemStack getStackInSlotOnClosing(int index) {
        ItemStack stack = inventoryContents[index];
        inventoryContents[index] = null;
        return stack;
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        inventoryContents[index] = stack;
        if (stack != null && stack.stackSize > getInventoryStackLimit()) stack.stackSize = getInventoryStackLimit();
        markDirty();
    }

    @Override
    public int getInventoryStackLimit() {
        return 64;
    }

    @Override
    public void markDirty() {
    }
}
