// Stand-in for metalib's button drawing: the renderer draws nothing.
package su.ixneren.lib.api.gui.utils;

import java.awt.Color;

import su.ixneren.lib.api.gui.GuiScreenMeta;

public class ButtonRenderUtils {

    /**
     * True when the mouse is over the button on its layer.
     */
    public static boolean drawGradientButton(GuiScreenMeta gui, float x, float y, float width, float height, int layer, Color top, Color bottom) {
        return gui.isHover(x, y, width, height, layer);
    }
}
