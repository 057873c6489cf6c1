// Stand-in for Minecraft 1.7.10's CreativeTabs.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

/**
 * Registers no tab anywhere, unlike Minecraft.
 */
public abstract class CreativeTabs {
    private final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    public String getTranslatedTabLabel() {
        return "itemGroup." + tabLabel;
    }

    public abstract Item getTabIconItem();
}
