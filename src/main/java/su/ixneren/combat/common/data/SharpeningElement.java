/*
 * Holds one sharpening element, loaded from JSON by Gson under the SerializedName keys or sent
 * over the network, with its list of SharpeningItem entries. The upgrade and ItemStack come from
 * upgradeId and itemId, resolved lazily by their getters and cached in transient fields, which
 * Gson skips. toBytes writes the element's own fields and then each item, which in turn writes its
 * levels, and fromBytes reads them back in that order.
 */
package su.ixneren.combat.common.data;

import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;
import com.google.gson.annotations.SerializedName;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.GameRegistry;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import su.ixneren.lib.handlers.datasync.DataSerializer;

public class SharpeningElement implements DataSerializer {

    @SerializedName(value = "element_id")
    private String elementId;
    @SerializedName(value = "display_name")
    private String displayName;
    @SerializedName(value = "upgrade_id")
    private String upgradeId;

    @SerializedName(value = "sharpening_item_id")
    private String itemId;
    @SerializedName(value = "sharpening_item_meta")
    private int itemMeta;
    @SerializedName(value = "items")
    private List<SharpeningItem> items = new ArrayList<>();

    /**
     * Null until the matching getter first runs, and reset by fromBytes.
     */
    private transient ItemStack itemStack;
    private transient IUpgradableItem.EnumUpgrade upgrade;

    public SharpeningElement() {
    }

    /**
     * Resolves upgrade and ItemStack at once, so a bad itemId fails here rather than on first use;
     * items is kept by reference.
     */
    public SharpeningElement(String elementId, String displayName, String upgradeId, String itemId, int itemMeta, List<SharpeningItem> items) {
        this.elementId = elementId;
        this.displayName = displayName;
        this.upgradeId = upgradeId;
        this.itemId = itemId;
        this.itemMeta = itemMeta;
        this.items = items;
        this.upgrade = getUpgrade();
        this.itemStack = getItemStack();
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {

    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {

    }

    public String getElementId() {
        return elementId;
    }

    /**
     * Prefixes the element id, e.g. "fire" gives "element_fire".
     */
    public String getNbtTag(){
        return "element_"+elementId;
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemMeta() {
        return itemMeta;
    }

    public List<SharpeningItem> getItems() {
        return items;
    }

    public IUpgradableItem.EnumUpgrade getUpgrade() {

        if (upgrade == null) {
            // Only the constant side is lower-cased, so upgradeId "rf_capacity" finds RF_CAPACITY
            // but "RF_CAPACITY" finds nothing.
            Optional<IUpgradableItem.EnumUpgrade> optional = Arrays.stream(IUpgradableItem.EnumUpgrade.values()).filter(e -> e.toString().toLowerCase().equals(upgradeId)).findFirst();
            // An unknown or null id falls back to RF_CAPACITY, and the result is cached for later
            // calls.
            upgrade = optional.orElse(IUpgradableItem.EnumUpgrade.RF_CAPACITY);
        }

        return upgrade;
    }

    public ItemStack getItemStack() {

        // itemId must be "domain:name", since with no colon the [1] index throws. Text after a
        // second colon is dropped, e.g. "a:b:c" looks up "a", "b".
        if (itemStack == null)
            itemStack = new ItemStack(GameRegistry.findItem(itemId.split(":")[0], itemId.split(":")[1]), 1, itemMeta);

        return itemStack;
    }

    /**
     * Compares item and damage only, so any stack size or NBT on the input still matches.
     */
    public boolean doesItemMatch(ItemStack input){
        return input != null && getItemStack() != null && input.getItem() == getItemStack().getItem() &&
                input.getItemDamage() == getItemStack().getItemDamage();
    }

    /**
     * Fields must be read in exactly the order toBytes writes them. Any exception reaches the
     * caller, so a half-read element is never taken for a whole one.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            elementId = ByteBufUtils.readUTF8String(buf);
            displayName = ByteBufUtils.readUTF8String(buf);
            upgradeId = ByteBufUtils.readUTF8String(buf);
            itemId = ByteBufUtils.readUTF8String(buf);
            itemMeta = buf.readInt();
            items.clear();

            // A count of zero or below reads no items.
            int limit = buf.readInt();

            for (int i = 0; i < limit; i++) {
                SharpeningItem item = new SharpeningItem();
                item.fromBytes(buf);
                items.add(item);
            }

            // Derived fields are cleared and resolved again only after all strings have been read.
            upgrade = null;
            itemStack = null;
            // Resolving here, not lazily, makes a malformed itemId throw inside this try and leave
            // as the RuntimeException.
            upgrade = getUpgrade();
            itemStack = getItemStack();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        try {
            ByteBufUtils.writeUTF8String(buf, elementId);
            ByteBufUtils.writeUTF8String(buf, displayName);
            ByteBufUtils.writeUTF8String(buf, upgradeId);
            ByteBufUtils.writeUTF8String(buf, itemId);
            buf.writeInt(itemMeta);
            buf.writeInt(items.size());
            for (SharpeningItem item : items) {
                item.toBytes(buf);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onLoad() {

    }



}
