/*
 * Constants that identify the mod to the loader: its id, name, version and dependency string, plus
 * the resource prefix and the proxy class names built from the id and group.
 */
package su.ixneren.combat;

public final class Reference {
    private Reference(){throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}
    public static final String MOD_ID = "metacombat";
    public static final String NAME = "MetaCombat";
    public static final String VERSION = "2.0.0";
    /**
     * Semicolon-separated list of three mods, each marked required-after, so all three must be
     * present and load before this one.
     */
    public static final String DEPENDENCIES = "required-after:metalib;required-after:DraconicEvolution;required-after:customnpcs";
    public static final String MOD_GROUP = "su.ixneren.combat";

    /**
     * Evaluates to "metacombat:", the namespace prefix for this mod's resource locations.
     */
    public static final String RESOURCE_PREFIX = MOD_ID.toLowerCase() + ":";

    public static final String CLIENT_PROXY_LOCATION = MOD_GROUP + ".proxy.ClientProxy";
    public static final String COMMON_PROXY_LOCATION = MOD_GROUP + ".proxy.CommonProxy";
}
