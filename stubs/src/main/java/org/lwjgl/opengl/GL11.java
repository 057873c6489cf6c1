// Stand-in for LWJGL's GL11: the renderer; its calls do nothing.
package org.lwjgl.opengl;

public final class GL11 {

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glColor4d(double red, double green, double blue, double alpha) {
    }

    public static void glTranslated(double x, double y, double z) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glScaled(double x, double y, double z) {
    }
}
