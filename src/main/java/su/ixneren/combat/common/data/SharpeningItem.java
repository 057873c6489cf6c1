/*
 * Describes one item under a sharpening element: its id and meta, a point modifier and a list of
 * SharpeningLevel entries. Its ItemStack is built lazily from itemId and itemMeta and cached in a
 * transient field. On the wire it sits inside the element's data as itemId, itemMeta,
 * pointModifier, a level count, then each level.
 */
package su.ixneren.combat.common.data;

import com.google.gson.annotations.SerializedName;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.GameRegistry;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import su.ixneren.lib.handlers.datasync.DataSerializer;

public class SharpeningItem implements DataSerializer {

    @SerializedName(value = "item_id")
    private String itemId;
    @SerializedName(value = "item_meta")
    private int itemMeta;
    @SerializedName(value = "point_modifier")
    private int pointModifier;
    @SerializedName(value = "levels")
    private List<SharpeningLevel> levels = new ArrayList<>();

    private transient ItemStack itemStack;

    public SharpeningItem() {
    }

    /**
     * Builds the ItemStack at once; levels is kept by reference, so a later fromBytes clears the
     * caller's list too.
     */
    public SharpeningItem(String itemId, int itemMeta, int pointModifier, List<SharpeningLevel> levels) {
        this.itemId = itemId;
        this.itemMeta = itemMeta;
        this.pointModifier = pointModifier;
        this.levels = levels;
        this.itemStack = getItemStack();
    }

    public static SharpeningItem of(){
        return new SharpeningItem();
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemMeta() {
        return itemMeta;
    }

    public int getPointModifier() {
        return pointModifier;
    }

    public List<SharpeningLevel> getLevels() {
        return levels;
    }

    public ItemStack getItemStack() {

        if (itemStack == null)
            itemStack = new ItemStack(GameRegistry.findItem(itemId.split(":")[0], itemId.split(":")[1]), 1, itemMeta);

        return itemStack;
    }

    /**
     * Only item and damage are compared; stack size and NBT are ignored.
     */
    public boolean doesItemMatch(ItemStack input){
        return input != null && getItemStack() != null && input.getItem() == getItemStack().getItem() &&
                input.getItemDamage() == getItemStack().getItemDamage();
    }

    /**
     * Like the element's, exceptions here reach the caller. Field order must
     * match toBytes.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        // No try here, so when SharpeningElement.fromBytes calls this, its catch wraps any failure
        // in a RuntimeException.
        itemId = ByteBufUtils.readUTF8String(buf);
        itemMeta = buf.readInt();
        pointModifier = buf.readInt();
        // Cleared first so levels from earlier data are not kept alongside the new ones.
        levels.clear();

        int limit = buf.readInt();

        for (int i = 0; i < limit; i++) {
            SharpeningLevel level = new SharpeningLevel();
            level.fromBytes(buf);
            levels.add(level);
        }

        itemStack = null;
        // Rebuilt so a new itemId replaces any stack cached from earlier data.
        itemStack = getItemStack();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, itemId);
        buf.writeInt(itemMeta);
        buf.writeInt(pointModifier);
        // The count goes first so fromBytes knows how many level records follow.
        buf.writeInt(levels.size());

        for (SharpeningLevel level : levels) {
            level.toBytes(buf);
        }
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {

    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {

    }

    @Override
    public void onLoad() {

    }
}
