// Stand-in for Draconic Evolution's dragon heart entity.
package com.brandon3055.draconicevolution.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityDragonHeart extends Entity {

    public EntityDragonHeart(World world) {
        super(world);
    }
}
