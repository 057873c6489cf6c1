// Stand-in for metalib's BaseItemRegistry: a mod's items, made when the registry is.
package su.ixneren.lib.handlers.content.registry;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public abstract class BaseItemRegistry implements IItemRegistry {
    private final String modId;

    public BaseItemRegistry(String modId, FMLPreInitializationEvent event) {
        this.modId = modId;
        createContent(event);
    }

    public void createContent(FMLPreInitializationEvent event) {
    }

    @Override
    public String getModId() {
        return modId;
    }

    @Override
    public Item getItem(String name) {
        return GameRegistry.findItem(modId, name);
    }
}
