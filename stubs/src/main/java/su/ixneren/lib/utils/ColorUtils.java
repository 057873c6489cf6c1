// Stand-in for metalib's ColorUtils.
package su.ixneren.lib.utils;

import java.awt.Color;

public class ColorUtils {

    public static Color decode(int rgb) {
        return new Color(rgb);
    }
}
