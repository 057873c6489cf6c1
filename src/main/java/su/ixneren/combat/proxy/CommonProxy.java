/*
 * Setup for both sides. preInit loads the sharpening config from <config dir>/<mod
 * id>/sharpening.json into the static SharpeningConfig.CONFIG and builds the mod's item registry.
 * init registers the GUI handler and puts this object on the event bus, where it gives the
 * sharpening role to NPCs with the right title at the moment of interaction.
 */
package su.ixneren.combat.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.File;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

import noppes.npcs.entity.EntityNPCInterface;

import su.ixneren.combat.MetaCombat;
import su.ixneren.combat.Reference;
import su.ixneren.combat.common.config.SharpeningConfig;
import su.ixneren.combat.common.handler.GuiHandler;
import su.ixneren.combat.common.items.CombatItemRegistry;
import su.ixneren.combat.common.npc.SharpeningRole;
import su.ixneren.lib.handlers.config.ConfigObject;
import su.ixneren.lib.handlers.content.registry.IItemRegistry;

public class CommonProxy {

    /**
     * Null until preInit runs, so lookups such as modifier items only work after the mod has
     * loaded.
     */
    public static IItemRegistry combatItemRegistry;

    public void preInit(FMLPreInitializationEvent event) {
        SharpeningConfig.CONFIG = new ConfigObject<>(new File(event.getModConfigurationDirectory(), Reference.MOD_ID + "/sharpening.json"), SharpeningConfig.class);
        combatItemRegistry = CombatItemRegistry.of(Reference.MOD_ID, event);
    }

    public void init(FMLInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(MetaCombat.instance, new GuiHandler());
        // Registering this instance is what lets onEntityInteract receive events; without it, no
        // NPC would ever get the role.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * An NPC titled «Заточка» gets the sharpening role, which Custom NPCs' own interaction then
     * runs.
     */
    @SubscribeEvent
    public void onEntityInteract(EntityInteractEvent event) {
        // Every interaction with an NPC titled «Заточка» sets a new role, while any other title
        // leaves roleInterface as it was.
        if (event.target instanceof EntityNPCInterface npc && "Заточка".equals(npc.display.title)) {
            npc.roleInterface = new SharpeningRole(npc);
        }
    }
}
