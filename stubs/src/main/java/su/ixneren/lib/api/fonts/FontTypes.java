// Stand-in for metalib's fonts.
package su.ixneren.lib.api.fonts;

public enum FontTypes {
    minecraftFive,
    minecraftSeven,
    minecraftRus
}
