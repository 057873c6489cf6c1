// Stand-in for Minecraft 1.7.10's GuiContainer: clicks and closing reach both sides' containers as the game's packets would.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
    public Container inventorySlots;
    protected Slot theSlot;

    public GuiContainer(Container container) {
        this.inventorySlots = container;
    }

    @Override
    public void initGui() {
        mc.thePlayer.openContainer = inventorySlots;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        // Only finds the hovered slot and calls both layers here; Minecraft's also draws slots and
        // items.
        theSlot = getSlotAtPosition(mouseX, mouseY);
        drawGuiContainerBackgroundLayer(ticks, mouseX, mouseY);
        drawGuiContainerForegroundLayer(mouseX, mouseY);
    }

    protected abstract void drawGuiContainerBackgroundLayer(float ticks, int mouseX, int mouseY);

    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
    }

    protected Slot getSlotAtPosition(int x, int y) {
        // Null for any position here; Minecraft's returns the slot under the point.
        return null;
    }

    /**
     * A click on a slot runs on the client's container, then on the server's, which then sends
     * its changes.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        Slot slot = getSlotAtPosition(mouseX, mouseY);
        if (slot == null) return;
        int mode = shiftKeyDown ? 1 : 0;
        inventorySlots.slotClick(slot.slotNumber, button, mode, mc.thePlayer);
        EntityPlayerMP player = mc.getServerPlayer();
        player.openContainer.slotClick(slot.slotNumber, button, mode, player);
        player.openContainer.detectAndSendChanges();
    }

    @Override
    public void onGuiClosed() {
        inventorySlots.onContainerClosed(mc.thePlayer);
        mc.thePlayer.openContainer = null;
        mc.getServerPlayer().closeContainer();
    }
}
