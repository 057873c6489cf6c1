// Stand-in for metalib's PlaceType.
package su.ixneren.lib.api.fonts;

public enum PlaceType {
    DEFAULT,
    CENTERED
}
