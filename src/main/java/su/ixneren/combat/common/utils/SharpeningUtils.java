/*
 * Helpers that read an item's sharpening level for one element from its NBT, and that find the
 * element's configured entry matching an item stack.
 */
package su.ixneren.combat.common.utils;

import net.minecraft.item.ItemStack;

import su.ixneren.combat.common.data.SharpeningElement;
import su.ixneren.combat.common.data.SharpeningItem;

/**
 * Utility class for sharpening
 *
 */
public final class SharpeningUtils {

    public static int getCurrentLevel(
        SharpeningElement element,
        ItemStack itemStack
    ) {
        // -1 means no level is stored, which covers a stack with no tag at all and a tag without
        // the element's key.
        int level = -1;
        // Get original level
        if (itemStack.hasTagCompound() && itemStack.getTagCompound()
            .hasKey(element.getNbtTag())) {
            level = itemStack.getTagCompound()
                .getInteger(element.getNbtTag());
        }
        return level;
    }

    public static int getDisplayLevel(
        SharpeningElement element,
        ItemStack itemStack
    ) {
        // Shifts the stored level by one, so an unsharpened item shows 0 and a stored level of 2
        // shows 3.
        return getCurrentLevel(element, itemStack) + 1;
    }
    public static SharpeningItem getSharpeningItem(
        SharpeningElement element,
        ItemStack is
    ) {
        // Matches on item and damage value only, ignoring NBT and stack size. The first match in
        // list order wins, and null means the stack is not configured for this element.
        for (SharpeningItem item : element.getItems()) {
            if (item.getItemStack().getItem() == is.getItem()
                && item.getItemStack().getItemDamage() == is.getItemDamage()) {
                return item;
            }
        }
        return null;
    }

    private SharpeningUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
