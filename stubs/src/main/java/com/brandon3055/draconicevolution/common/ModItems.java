// Stand-in for Draconic Evolution's items.
package com.brandon3055.draconicevolution.common;

import com.brandon3055.draconicevolution.common.items.weapons.DraconicDistructionStaff;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class ModItems {
    public static Item dragonHeart;
    public static Item draconicDistructionStaff;

    /**
     * Run by Draconic Evolution's own pre-init.
     */
    public static void init() {
        // Only these two items exist here, while Draconic Evolution registers many more.
        dragonHeart = new Item().setUnlocalizedName("dragonHeart");
        draconicDistructionStaff = new DraconicDistructionStaff();
        GameRegistry.registerItem(dragonHeart, "dragonHeart", "DraconicEvolution");
        GameRegistry.registerItem(draconicDistructionStaff, "draconicDistructionStaff", "DraconicEvolution");
    }
}
