/*
 * Registers the combat items: one SharpeningModifierItem for each EnumChanceModifier constant,
 * placed in the COMBAT creative tab, each with a lore line showing its chance amount.
 */
package su.ixneren.combat.common.items;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import su.ixneren.combat.proxy.CommonProxy;
import su.ixneren.lib.handlers.content.items.basic.MetaItem;
import su.ixneren.lib.handlers.content.registry.BaseItemRegistry;
import su.ixneren.lib.handlers.content.registry.IItemRegistry;

public class CombatItemRegistry extends BaseItemRegistry {

    public static final CreativeTabs COMBAT = new CreativeTabs("meta_combat") {
        @SideOnly(Side.CLIENT)
        public Item getTabIconItem() {
            // "modifier_infinity" is the id createContent builds from INFINITY, so the icon relies
            // on that constant and on CommonProxy.combatItemRegistry being set.
            return CommonProxy.combatItemRegistry.getItem("modifier_infinity");
        }
    };

    public CombatItemRegistry(String modId, FMLPreInitializationEvent event) {
        super(modId, event);
    }

    public static IItemRegistry of(String modId, FMLPreInitializationEvent event){
        return new CombatItemRegistry(modId, event);
    }

    @Override
    public void createContent(FMLPreInitializationEvent event) {
        super.createContent(event);

        // Set before the loop, ahead of any modifier item being constructed.
        MetaItem.setCommonCreativeTab(COMBAT);

        Arrays.stream(EnumChanceModifier.values()).forEach(modifier -> {
            // E.g. DRACONIC becomes "modifier_draconic".
            String id = "modifier_"+modifier.toString().toLowerCase();

            // The item is not stored here; it gets this registry in its constructor. The lore
            // embeds the amount, so DRACONIC's line ends in 50%.
            new SharpeningModifierItem(id, this, modifier.getAmount())
                    .addLore("§aПовышает шанс §8успешной\n§8заточки §aна "+modifier.getAmount()+"%");
        });

    }
}
