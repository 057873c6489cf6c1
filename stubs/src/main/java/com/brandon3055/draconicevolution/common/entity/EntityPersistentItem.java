// Stand-in for Draconic Evolution's persistent item entity.
package com.brandon3055.draconicevolution.common.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPersistentItem extends EntityItem {

    public EntityPersistentItem(World world, double x, double y, double z, ItemStack stack) {
        super(world, x, y, z, stack);
    }
}
