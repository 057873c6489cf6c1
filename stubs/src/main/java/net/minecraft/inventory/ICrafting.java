// Stand-in for Minecraft 1.7.10's ICrafting: who follows a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ICrafting {
    void sendSlotContents(Container container, int slot, ItemStack stack);

    void sendProgressBarUpdate(Container container, int id, int value);
}
