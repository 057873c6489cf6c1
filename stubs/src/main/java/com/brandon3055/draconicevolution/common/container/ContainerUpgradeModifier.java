// Stand-in for Draconic Evolution's upgrade modifier container.
package com.brandon3055.draconicevolution.common.container;

import com.brandon3055.draconicevolution.common.tileentities.TileUpgradeModifier;
import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerUpgradeModifier {
    private TileUpgradeModifier tile;

    private boolean isStackValidForInventory(ItemStack stack, int slot) {
        // Any stack passes here, unlike Draconic Evolution, whose check looks at the stack.
        return true;
    }

    public void receiveSyncData(int index, int value) {
    }

    private void handleCoreTransaction(IUpgradableItem.EnumUpgrade upgrade, int coreTier, boolean addCoreElseRemove, IUpgradableItem upgradableItem, ItemStack stack) {
    }

    public static class SlotUpgradable extends Slot {

        public SlotUpgradable(IInventory inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }
    }
}
