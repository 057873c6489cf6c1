// Stand-in for Minecraft 1.7.10's World: one for the server, one (isRemote) for the client.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;

public class World {
    public final boolean isRemote;
    public final Random rand = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<>();

    public World(boolean isRemote) {
        this.isRemote = isRemote;
    }

    public boolean spawnEntityInWorld(Entity entity) {
        return loadedEntityList.add(entity);
    }

    /**
     * Living entities of the class whose position lies in the box.
     */
    public <T> List<T> getEntitiesWithinAABB(Class<T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : loadedEntityList) {
            if (type.isInstance(entity) && !entity.isDead && box.isVecInside(entity.posX, entity.posY, entity.posZ))
                found.add(type.cast(entity));
        }
        return found;
    }

    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
    }
}
