// Stand-in for FML's GameRegistry: items by mod id and name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.StatCollector;

public class GameRegistry {
    private static final Map<String, Item> items = new HashMap<>();

    /**
     * The mod's resource domain, its lowercased id, brings its names.
     */
    public static void registerItem(Item item, String name, String modId) {
        items.put(modId + ":" + name, item);
        StatCollector.loadLanguage(modId.toLowerCase());
    }

    public static Item findItem(String modId, String name) {
        return items.get(modId + ":" + name);
    }
}
