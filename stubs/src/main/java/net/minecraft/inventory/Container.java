// Stand-in for Minecraft 1.7.10's Container.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> inventorySlots = new ArrayList<>();
    public List<ItemStack> inventoryItemStacks = new ArrayList<>();
    protected List<ICrafting> crafters = new ArrayList<>();

    /**
     * Slots are numbered in the order they are added.
     */
    protected Slot addSlotToContainer(Slot slot) {
        slot.slotNumber = inventorySlots.size();
        inventorySlots.add(slot);
        inventoryItemStacks.add(null);
        return slot;
    }

    public Slot getSlot(int id) {
        return inventorySlots.get(id);
    }

    public void putStackInSlot(int id, ItemStack stack) {
        getSlot(id).putStack(stack);
    }

    public void addCraftingToCrafters(ICrafting crafting) {
        crafters.add(crafting);
        for (Slot slot : inventorySlots) {
            crafting.sendSlotContents(this, slot.slotNumber, slot.getStack());
        }
        detectAndSendChanges();
    }

    /**
     * Sends each slot whose stack changed since the last call to every crafter.
     */
    public void detectAndSendChanges() {
        for (int i = 0; i < inventorySlots.size(); i++) {
            ItemStack stack = inventorySlots.get(i).getStack();
            if (!ItemStack.areItemStacksEqual(inventoryItemStacks.get(i), stack)) {
                inventoryItemStacks.set(i, stack == null ? null : stack.copy());
                for (ICrafting crafting : crafters) {
                    crafting.sendSlotContents(this, i, stack);
                }
            }
        }
    }

    public void onCraftMatrixChanged(IInventory inventory) {
        detectAndSendChanges();
    }

    public void updateProgressBar(int id, int value) {
    }

    public ItemStack transferStackInSlot(EntityPlayer player, int id) {
        return null;
    }

    /**
     * Mode 0 is a left click: it picks up the whole stack, or puts down as many of the held stack
     * as the slot takes. Mode 1 is a shift-click.
     */
    public ItemStack slotClick(int id, int button, int mode, EntityPlayer player) {
        Slot slot = getSlot(id);
        if (mode == 1) return slot.canTakeStack(player) ? transferStackInSlot(player, id) : null;
        InventoryPlayer inventory = player.inventory;
        ItemStack held = inventory.getItemStack();
        if (held == null && slot.getHasStack() && slot.canTakeStack(player)) {
            inventory.setItemStack(slot.decrStackSize(slot.getStack().stackSize));
            slot.onPickupFromSlot(player, inventory.getItemStack());
        } else if (held != null && putInto(slot, held) && held.stackSize == 0) {
            inventory.setItemStack(null);
        }
        return null;
    }

    /**
     * Onto stacks of the same item first, then into empty slots.
     */
    protected boolean mergeItemStack(ItemStack stack, int start, int end, boolean backwards) {
        boolean merged = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && stack.stackSize > 0; i++) {
                Slot slot = getSlot(backwards ? end - 1 - i : start + i);
                if (slot.getHasStack() != (pass == 1)) merged |= putInto(slot, stack);
            }
        }
        return merged;
    }

    /**
     * Puts as many of the stack as the slot accepts and holds.
     */
    private boolean putInto(Slot slot, ItemStack stack) {
        ItemStack there = slot.getStack();
        if (!slot.isItemValid(stack) || there != null && !(there.isItemEqual(stack) && ItemStack.areItemStackTagsEqual(there, stack)))
            return false;
        int amount = Math.min(stack.stackSize, Math.min(slot.getSlotStackLimit(), stack.getMaxStackSize()) - (there == null ? 0 : there.stackSize));
        if (amount <= 0) return false;
        ItemStack put = stack.splitStack(amount);
        if (there != null) put.stackSize += there.stackSize;
        slot.putStack(put);
        return true;
    }

    /**
     * The stack on the cursor is dropped.
     */
    public void onContainerClosed(EntityPlayer player) {
        ItemStack held = player.inventory.getItemStack();
        if (held != null) player.dropPlayerItemWithRandomChoice(held, false);
        player.inventory.setItemStack(null);
    }
}
