// Stand-in for metalib's InfoButton.
package su.ixneren.lib.api.info;

import java.awt.Color;
import java.util.function.Consumer;

import lombok.Builder;
import lombok.Getter;

import su.ixneren.lib.api.gui.GuiScreenMeta;

@Builder
@Getter
public class InfoButton {
    private final String text;
    private final Consumer<GuiScreenMeta> onClick;
    private final Color[] backgroundColors;
}
