// Stand-in for metalib's DataSerializer: data that is synced as bytes.
package su.ixneren.lib.handlers.datasync;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

public interface DataSerializer {
    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);

    void writeToNBT(NBTTagCompound tag);

    void readFromNBT(NBTTagCompound tag);

    void onLoad();
}
