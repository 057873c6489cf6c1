// Stand-in for metalib's container screen.
package su.ixneren.lib.api.gui;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;

import su.ixneren.lib.api.fonts.CustomFontRenderer;
import su.ixneren.lib.api.fonts.FontTypes;
import su.ixneren.lib.api.gui.utils.ScaleManager;
import su.ixneren.lib.api.info.InfoModalPane;

public abstract class GuiContainerMeta extends GuiContainer implements GuiScreenMeta {
    /**
     * 0, or the layer of the open modal pane.
     */
    public int layer;
    protected float mouseX;
    protected float mouseY;
    private boolean clicked;
    private InfoModalPane currentModalPane;

    public GuiContainerMeta(MetaContainer container) {
        super(container);
    }

    /**
     * A click counts for the frame after it.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        super.drawScreen(mouseX, mouseY, ticks);
        clicked = false;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        clicked = true;
        if (layer == 0) super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    protected Slot getSlotAtPosition(int x, int y) {
        MetaContainer container = (MetaContainer) inventorySlots;
        for (int i = 0; i < container.wrappers.size(); i++) {
            SlotWrapper wrapper = container.wrappers.get(i);
            float left = (wrapper.isCentered() ? width / 2f : 0) + ScaleManager.get(wrapper.getX());
            float top = ScaleManager.get(wrapper.getY());
            float size = ScaleManager.get(wrapper.getSize());
            if (x >= left && x < left + size && y >= top && y < top + size) return container.getSlot(i);
        }
        return null;
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float ticks, int mouseX, int mouseY) {
    }

    @Override
    public boolean isHover(float x, float y, float width, float height, int layer) {
        return this.layer == layer && mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public boolean isClicked() {
        return clicked;
    }

    @Override
    public InfoModalPane getCurrentModalPane() {
        return currentModalPane;
    }

    @Override
    public void setCurrentModalPane(InfoModalPane pane) {
        currentModalPane = pane;
        layer = pane == null ? 0 : pane.getLayer();
    }

    public void drawHoveringText(List<String> lines, int x, int y, int padding, FontRenderer font) {
        lines.forEach(line -> CustomFontRenderer.drawString(FontTypes.minecraftRus, line, x, y, 20));
    }

    public FontRenderer getFontRenderer() {
        return fontRendererObj;
    }
}
