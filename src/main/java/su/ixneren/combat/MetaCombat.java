/*
 * Forge entry point: FML fills in the instance and the proxy chosen for the side, then calls
 * preInit before init, and each handler passes straight on to the proxy.
 */
package su.ixneren.combat;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import su.ixneren.combat.proxy.CommonProxy;

@Mod(modid = Reference.MOD_ID, name = Reference.NAME, version = Reference.VERSION, dependencies = Reference.DEPENDENCIES)
public class MetaCombat {

    @Mod.Instance(Reference.MOD_ID)
    public static MetaCombat instance;

    /**
     * The client proxy runs the common setup and then adds the tooltip handler; the server side
     * gets the common proxy alone.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY_LOCATION, serverSide = Reference.COMMON_PROXY_LOCATION)
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }
}
