// Stand-in for Draconic Evolution's upgrade modifier; func_70301_a is the SRG name of getStackInSlot.
package com.brandon3055.draconicevolution.common.tileentities;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class TileUpgradeModifier extends InventoryBasic {

    public TileUpgradeModifier() {
        super("UpgradeModifier", false, 1);
    }

    public ItemStack func_70301_a(int index) {
        return getStackInSlot(index);
    }
}
