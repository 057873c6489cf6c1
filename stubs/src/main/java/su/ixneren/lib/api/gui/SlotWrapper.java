// Stand-in for metalib's SlotWrapper: where a slot stands on the screen.
package su.ixneren.lib.api.gui;

import lombok.Value;

@Value
public class SlotWrapper {
    float x;
    float y;
    float size;
    boolean background;
    /**
     * x counts from the middle of the screen.
     */
    boolean centered;
}
