/*
 * Replaces two methods of the Draconic Evolution upgrade modifier container. Items accepted by the
 * sharpening config are rejected from its slot, and core add or remove requests are ignored while
 * such an item sits in slot 0.
 */
package su.ixneren.combat.mixins.common;

import com.brandon3055.draconicevolution.common.container.ContainerUpgradeModifier;
import com.brandon3055.draconicevolution.common.tileentities.TileUpgradeModifier;
import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import su.ixneren.combat.common.config.SharpeningConfig;

@Mixin(ContainerUpgradeModifier.class)
public abstract class MixinContainerUpgradeModifier {
    @Shadow(remap = false)
    private TileUpgradeModifier tile;

    /**
     * Returns false only for a non-null stack the sharpening config accepts, so null and all other
     * stacks stay allowed.
     */
    @Overwrite(remap = false)
    private boolean isStackValidForInventory(ItemStack stack, int slot) {
        if (stack != null && SharpeningConfig.CONFIG.getData().isValidItem(stack))
            return false;
        return true;
    }

    @Overwrite(remap = false)
    public void receiveSyncData(int index, int value) {
        IUpgradableItem.EnumUpgrade upgrade = IUpgradableItem.EnumUpgrade.getUpgradeByIndex(index);
        // The value packs tier and direction: value 5 gives tier 2 with an odd remainder, meaning
        // remove; value 4 gives tier 2, add.
        int coreTier = value / 2;
        boolean addCore = value % 2 == 0;

        ItemStack stack = this.tile.func_70301_a(0);
        if(stack != null && SharpeningConfig.CONFIG.getData().isValidItem(stack))
            return;

        // The tier range check keeps the index inside the applied-cores array, and a removal needs
        // at least one core at that tier.
        if (upgrade != null && stack != null && stack.func_77973_b() instanceof IUpgradableItem && coreTier >= 0 && coreTier <= 3 && (upgrade.getCoresApplied(stack)[coreTier] > 0 || addCore)) {
            this.handleCoreTransaction(upgrade, coreTier, addCore, (IUpgradableItem) stack.func_77973_b(), stack);
        }
    }

    /**
     * Mixin links this shadow to the target's own method, so this empty body is never run.
     */
    @Shadow(remap = false)
    private void handleCoreTransaction(IUpgradableItem.EnumUpgrade upgrade, int coreTier, boolean addCoreElseRemove, IUpgradableItem upgradableItem, ItemStack stack) {

    }

}
