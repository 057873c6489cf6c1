/*
 * Holds one sharpening level's id, price and chance as plain ints, filled by Gson from JSON or by
 * fromBytes. On the wire it is exactly three ints, 12 bytes, with no marker of its end, so the
 * level count written by SharpeningItem decides how many are read.
 */
package su.ixneren.combat.common.data;

import com.google.gson.annotations.SerializedName;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

import su.ixneren.lib.handlers.datasync.DataSerializer;

public class SharpeningLevel implements DataSerializer {

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "price")
    private int price;
    @SerializedName(value = "chance")
    private int chance;

    public SharpeningLevel() {
    }

    public SharpeningLevel(int id, int price, int chance) {
        this.id = id;
        this.price = price;
        this.chance = chance;
    }

    public static SharpeningLevel of(){
        return new SharpeningLevel();
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getChance() {
        return chance;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The order id, price, chance must match toBytes; swapping two reads would silently move
        // values between fields.
        id = buf.readInt();
        price = buf.readInt();
        chance = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
        buf.writeInt(price);
        buf.writeInt(chance);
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
