// Stand-in for Draconic Evolution's IUpgradableItem.
package com.brandon3055.draconicevolution.common.utills;

import net.minecraft.item.ItemStack;

public interface IUpgradableItem {
    int getBaseUpgradePoints(int upgradeIndex);

    /**
     * Only two constants here, while Draconic Evolution's enum lists more upgrades.
     */
    enum EnumUpgrade {
        RF_CAPACITY(0, "RFCapacity"),
        ATTACK_DAMAGE(1, "AttackDamage");

        public String name;
        public int index;

        EnumUpgrade(int index, String name) {
            this.index = index;
            this.name = name;
        }

        public static EnumUpgrade getUpgradeByIndex(int index) {
            for (EnumUpgrade upgrade : values()) {
                if (upgrade.index == index) return upgrade;
            }
            return null;
        }

        /**
         * Cores applied on each tier, 0 to 3, as kept in the stack's tag.
         */
        public int[] getCoresApplied(ItemStack stack) {
            int[] cores = new int[4];
            for (int tier = 0; tier < cores.length; tier++) {
                cores[tier] = stack.hasTagCompound() ? stack.getTagCompound().getInteger(name + tier) : 0;
            }
            return cores;
        }

        public int getUpgradePoints(ItemStack stack) {
            return stack.getItem() instanceof IUpgradableItem ? ((IUpgradableItem) stack.getItem()).getBaseUpgradePoints(index) : 0;
        }
    }
}
