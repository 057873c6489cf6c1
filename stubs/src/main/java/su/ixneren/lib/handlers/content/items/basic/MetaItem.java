// Stand-in for metalib's MetaItem: an item registered under its registry's mod id, with lore.
package su.ixneren.lib.handlers.content.items.basic;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import su.ixneren.lib.handlers.content.registry.IItemRegistry;

public class MetaItem extends Item {
    private static CreativeTabs commonCreativeTab;
    private final List<String> lore = new ArrayList<>();

    public MetaItem(String name, IItemRegistry registry) {
        setUnlocalizedName(name);
        setCreativeTab(commonCreativeTab);
        GameRegistry.registerItem(this, name, registry.getModId());
    }

    /**
     * The tab of every item made after this call.
     */
    public static void setCommonCreativeTab(CreativeTabs tab) {
        commonCreativeTab = tab;
    }

    public MetaItem addLore(String lore) {
        this.lore.addAll(Arrays.asList(lore.split("\n")));
        return this;
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List<String> lines, boolean advanced) {
        lines.addAll(lore);
    }
}
