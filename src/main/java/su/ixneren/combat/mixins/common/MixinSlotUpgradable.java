/*
 * Overwrites the upgrade modifier slot's item check. Any stack the sharpening config reports as
 * valid is refused, and every other stack is decided by the parent check.
 */
package su.ixneren.combat.mixins.common;

import com.brandon3055.draconicevolution.common.container.ContainerUpgradeModifier;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import su.ixneren.combat.common.config.SharpeningConfig;

@Mixin(ContainerUpgradeModifier.SlotUpgradable.class)
public abstract class MixinSlotUpgradable extends Slot {

    public MixinSlotUpgradable(IInventory inventory, int index, int xPosition, int yPosition) {
        super(inventory, index, xPosition, yPosition);
    }

    @Overwrite
    @Override
    public boolean isItemValid(ItemStack stack) {
        // A stack accepted by the sharpening config can never be placed in this slot, whatever the
        // parent check would say.
        if (SharpeningConfig.CONFIG.getData().isValidItem(stack)) {
            return false;
        }
        // The overwrite replaces the target's own body, so this call reaches Slot.isItemValid.
        return super.isItemValid(stack);
    }
}
