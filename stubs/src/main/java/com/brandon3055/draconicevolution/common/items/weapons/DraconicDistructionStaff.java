// Stand-in for Draconic Evolution's staff of power.
package com.brandon3055.draconicevolution.common.items.weapons;

import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;

import net.minecraft.item.Item;

public class DraconicDistructionStaff extends Item implements IUpgradableItem {

    public DraconicDistructionStaff() {
        setUnlocalizedName("draconicDistructionStaff");
        setMaxStackSize(1);
    }

    @Override
    public int getBaseUpgradePoints(int upgradeIndex) {
        // 8 for any index, unlike Draconic Evolution's per-upgrade values.
        return 8;
    }
}
