// Stand-in for Minecraft 1.7.10's InventoryCraftResult: one stack, whatever the index.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * decrStackSize takes only amount items, unlike Minecraft, which empties the whole slot.
 */
public class InventoryCraftResult extends InventoryBasic {

    public InventoryCraftResult() {
        super("Result", false, 1);
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return super.getStackInSlot(0);
    }

    @Override
    public ItemStack decrStackSize(int index, int amount) {
        return super.decrStackSize(0, amount);
    }

    @Override
    public ItemStack getStackInSlotOnClosing(int index) {
        return super.getStackInSlotOnClosing(0);
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        super.setInventorySlotContents(0, stack);
    }
}
