// Stand-in for metalib's colour schemes.
package su.ixneren.lib.api.info;

import java.awt.Color;

public enum EnumColorScheme {
    GREEN_BUTTON(new Color(0x97DC32), new Color(0x00AA00));

    private final Color[] colors;

    EnumColorScheme(Color... colors) {
        this.colors = colors;
    }

    public Color[] getColors() {
        return colors;
    }
}
