/*
 * Runs at the head of EnumUpgrade.getUpgradePoints. When an element in the sharpening config names
 * this upgrade and lists the given stack, it returns points computed from sharpening and skips the
 * original method. Otherwise the original code runs unchanged. The result is the item's base
 * points for the element's upgrade index plus the display level times the item's point modifier.
 */
package su.ixneren.combat.mixins.common;

import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;

import java.util.Objects;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import su.ixneren.combat.common.config.SharpeningConfig;
import su.ixneren.combat.common.data.SharpeningElement;
import su.ixneren.combat.common.data.SharpeningItem;
import su.ixneren.combat.common.utils.SharpeningUtils;

@Mixin(IUpgradableItem.EnumUpgrade.class)
public abstract class MixinEnumUpgrade {
    /**
     * Bound to the enum constant's own name field, which is compared against each element's
     * upgrade name.
     */
    @Shadow(remap = false)
    public String name;

    @Inject(method = "getUpgradePoints", at = @At("HEAD"), cancellable = true, remap = false)
    public void getUpgradePoints(ItemStack itemStack, CallbackInfoReturnable<Integer> ci) {
        for (SharpeningElement sharpeningElement : SharpeningConfig.CONFIG.getData().elements) {
            // Objects.equals lets either name be null without throwing.
            if (Objects.equals(sharpeningElement.getUpgrade().name, this.name)) {
                for (SharpeningItem sharpeningItem : sharpeningElement.getItems()) {
                    // Uses the same item-and-damage match as SharpeningUtils.getSharpeningItem.
                    if (sharpeningItem.getItemStack().getItem() == itemStack.getItem()
                            && sharpeningItem.getItemStack().getItemDamage() == itemStack.getItemDamage()) {
                        int basePoints = 0;
                        // For example, a stored level of 2 shows as 3, and with a modifier of 4
                        // that gives 12 points. An unsharpened item shows 0, so it gets base
                        // points only.
                        int levelPoints = SharpeningUtils.getDisplayLevel(sharpeningElement, itemStack) * sharpeningItem.getPointModifier();
                        // Items that are not IUpgradableItem get a base of 0.
                        if (itemStack.getItem() instanceof IUpgradableItem) {
                            IUpgradableItem upgradable = (IUpgradableItem) itemStack.getItem();
                            basePoints = upgradable.getBaseUpgradePoints(sharpeningElement.getUpgrade().index);
                        }
                        // Math.max stops a negative product, such as one from a negative modifier,
                        // from lowering the total below the base points.
                        ci.setReturnValue(basePoints + Math.max(levelPoints, 0));
                        // Cancelling skips the original method, so the first matching element and
                        // item decide the result.
                        ci.cancel();
                        return;
                    }
                }
            }
        }
    }

}
