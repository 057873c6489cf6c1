// Stand-in for metalib's font renderer: the renderer draws nothing; each text is printed without its colour codes.
package su.ixneren.lib.api.fonts;

public class CustomFontRenderer {

    public static void drawString(FontTypes font, String text, float x, float y, float size, int color, PlaceType place) {
        System.out.println(text.replaceAll("§.", ""));
    }

    public static void drawString(FontTypes font, String text, float x, float y, float size) {
        drawString(font, text, x, y, size, 0xFFFFFF, PlaceType.DEFAULT);
    }

    /**
     * About six tenths of the size a character.
     */
    public static float getStringWidth(FontTypes font, String text, float size) {
        return text.replaceAll("§.", "").length() * size * 0.6f;
    }
}
