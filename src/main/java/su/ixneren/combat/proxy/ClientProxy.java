/*
 * Client setup: it runs all of the common init first, then adds the sharpening tooltip listener to
 * the Forge event bus.
 */
package su.ixneren.combat.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

import su.ixneren.combat.client.events.AddSharpeningTooltip;

public class ClientProxy extends CommonProxy {

    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        MinecraftForge.EVENT_BUS.register(new AddSharpeningTooltip());
    }
}
