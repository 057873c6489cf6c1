// Stand-in for metalib's MetaContainer: each slot with the wrapper that places it.
package su.ixneren.lib.api.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class MetaContainer extends Container {
    public final List<SlotWrapper> wrappers = new ArrayList<>();

    public MetaContainer(InventoryPlayer inventory) {
    }

    public void addSlot(Slot slot, SlotWrapper wrapper) {
        addSlotToContainer(slot);
        wrappers.add(wrapper);
    }

    /**
     * The player's 36 slots, nine a row, from the wrapper's place.
     */
    public void addInventory(InventoryPlayer inventory, SlotWrapper first) {
        for (int i = 0; i < 36; i++) {
            addSlot(new Slot(inventory, i, 0, 0), new SlotWrapper(first.getX() + i % 9 * first.getSize(), first.getY() + i / 9 * first.getSize(),
                first.getSize(), first.isBackground(), first.isCentered()));
        }
    }
}
