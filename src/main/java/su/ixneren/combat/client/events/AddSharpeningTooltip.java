/*
 * Forge tooltip listener that appends sharpening lines to a hovered item's tooltip: level lines
 * when it is a sharpenable tool, and usage lines when it is an element's crystal.
 */
package su.ixneren.combat.client.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import su.ixneren.combat.common.config.SharpeningConfig;

public class AddSharpeningTooltip {

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event){
        addElementTooltips(event);
    }

    public void addElementTooltips(ItemTooltipEvent event){
        // Both calls return empty lists for an unrelated item, so such tooltips are left
        // unchanged.
        event.toolTip.addAll(SharpeningConfig.CONFIG.getData().getTooltip(event.itemStack));
        event.toolTip.addAll(SharpeningConfig.CONFIG.getData().getCrystalTooltip(event.itemStack));
    }
}
