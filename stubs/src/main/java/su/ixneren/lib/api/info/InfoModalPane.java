// Stand-in for metalib's help pane.
package su.ixneren.lib.api.info;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Singular;

import su.ixneren.lib.api.fonts.CustomFontRenderer;
import su.ixneren.lib.api.fonts.FontTypes;
import su.ixneren.lib.api.fonts.PlaceType;
import su.ixneren.lib.api.gui.GuiScreenMeta;
import su.ixneren.lib.api.gui.utils.ButtonRenderUtils;
import su.ixneren.lib.api.gui.utils.RenderUtils;

@Builder
@Getter
public class InfoModalPane {
    private final String title;
    private final GuiScreenMeta currentScreen;
    private final int layer;
    @Singular
    private final List<InfoElement> elements;
    @Singular
    private final List<InfoButton> buttons;

    /**
     * The title, each element's image and lines, then the buttons, 300 by 60 from (810, 800) down;
     * a clicked button runs its action.
     */
    public void draw(int mouseX, int mouseY, boolean shade) {
        CustomFontRenderer.drawString(FontTypes.minecraftSeven, title, 960, 200, 40, 0xFFFFFF, PlaceType.CENTERED);
        for (InfoElement element : elements) {
            RenderUtils.drawRect(0, 0, 128, 128, element.getImage());
            element.getLines().forEach(line -> CustomFontRenderer.drawString(FontTypes.minecraftRus, line, 0, 0, 20));
        }
        for (int i = 0; i < buttons.size(); i++) {
            InfoButton button = buttons.get(i);
            boolean hover = ButtonRenderUtils.drawGradientButton(currentScreen, 810, 800 + i * 80, 300, 60, layer, button.getBackgroundColors()[0], button.getBackgroundColors()[1]);
            CustomFontRenderer.drawString(FontTypes.minecraftFive, button.getText(), 960, 815 + i * 80, 24, 0xFFFFFF, PlaceType.CENTERED);
            if (hover && currentScreen.isClicked()) button.getOnClick().accept(currentScreen);
        }
    }
}
