/*
 * Replaces EntityDragonHeart's per-tick update. On its first update the entity turns into a
 * persistent dragon heart item at its own position, with no motion and no pickup delay. It then
 * plays a pop sound and removes itself, so the heart lives only one tick.
 */
package su.ixneren.combat.mixins.common;

import com.brandon3055.draconicevolution.common.ModItems;
import com.brandon3055.draconicevolution.common.entity.EntityDragonHeart;
import com.brandon3055.draconicevolution.common.entity.EntityPersistentItem;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(EntityDragonHeart.class)
public abstract class MixinEntityDragonHeart extends Entity {

    public MixinEntityDragonHeart(World world) {
        super(world);
    }

    @Overwrite(remap = false)
    public void onUpdate() {
        EntityPersistentItem item = new EntityPersistentItem(this.worldObj, this.posX, this.posY, this.posZ, new ItemStack(ModItems.dragonHeart));
        item.motionX = 0;
        item.motionY = 0;
        item.motionZ = 0;
        item.delayBeforeCanPickup = 0;

        // Only the server spawns the item, while the sound and setDead run on both sides.
        if (!worldObj.isRemote) {
            worldObj.spawnEntityInWorld(item);
        }
        // Pitch is ((a - b) * 0.7 + 1) * 2 for random a and b in [0, 1), so it falls between 0.6
        // and 3.4.
        worldObj.playSoundAtEntity(this, "random.pop", 0.2F, ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
        setDead();
    }

}
