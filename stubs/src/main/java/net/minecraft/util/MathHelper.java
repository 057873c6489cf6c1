// Stand-in for Minecraft 1.7.10's MathHelper.
package net.minecraft.util;

public class MathHelper {

    public static int floor_double(double value) {
        return (int) Math.floor(value);
    }
}
