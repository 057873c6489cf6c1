// Stand-in for metalib's ScaleManager: screens are laid out at 1920 by 1080, a unit a pixel.
package su.ixneren.lib.api.gui.utils;

public class ScaleManager {

    public static float get(double value) {
        return (float) value;
    }
}
