// Stand-in for Minecraft 1.7.10's EnumChatFormatting.
package net.minecraft.util;

/**
 * Only GRAY exists here.
 */
public enum EnumChatFormatting {
    GRAY('7');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
