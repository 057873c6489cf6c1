// Stand-in for metalib's screen: layers, hover, clicks and the modal pane.
package su.ixneren.lib.api.gui;

import su.ixneren.lib.api.info.InfoModalPane;

public interface GuiScreenMeta {
    boolean isHover(float x, float y, float width, float height, int layer);

    boolean isClicked();

    InfoModalPane getCurrentModalPane();

    void setCurrentModalPane(InfoModalPane pane);
}
