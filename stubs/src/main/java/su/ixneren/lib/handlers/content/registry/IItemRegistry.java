// Stand-in for metalib's item registry.
package su.ixneren.lib.handlers.content.registry;

import net.minecraft.item.Item;

public interface IItemRegistry {
    String getModId();

    Item getItem(String name);
}
