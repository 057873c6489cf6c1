// Stand-in for Minecraft 1.7.10's ItemStack; func_77973_b is the SRG name of getItem.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

/**
 * Unlike Minecraft's, areItemStackTagsEqual fails on a null stack instead of comparing it,
 * getDisplayName ignores a custom name in the tag, getTooltip leaves out advanced, enchantment and
 * attribute lines, and toString prints size, display name and tag rather than unlocalized name and
 * damage.
 */
public class ItemStack {
    public int stackSize;
    private final Item item;
    private final int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.stackSize = size;
        this.itemDamage = damage;
    }

    public Item getItem() {
        return item;
    }

    public Item func_77973_b() {
        return getItem();
    }

    public int getItemDamage() {
        return itemDamage;
    }

    public int getMaxStackSize() {
        return item.getItemStackLimit();
    }

    public boolean hasTagCompound() {
        return stackTagCompound != null;
    }

    public NBTTagCompound getTagCompound() {
        return stackTagCompound;
    }

    public void setTagCompound(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.copy();
        return copy;
    }

    public ItemStack splitStack(int amount) {
        ItemStack split = copy();
        split.stackSize = amount;
        stackSize -= amount;
        return split;
    }

    public boolean isItemEqual(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) {
        return Objects.equals(a.stackTagCompound, b.stackTagCompound);
    }

    public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
        return a == null ? b == null : b != null && a.stackSize == b.stackSize && a.isItemEqual(b) && areItemStackTagsEqual(a, b);
    }

    public String getDisplayName() {
        return item.getItemStackDisplayName(this);
    }

    /**
     * The display name, the item's own information, then Forge's ItemTooltipEvent.
     */
    public List<String> getTooltip(EntityPlayer player, boolean advanced) {
        List<String> lines = new ArrayList<>();
        lines.add(getDisplayName());
        item.addInformation(this, player, lines, advanced);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, advanced));
        return lines;
    }

    @Override
    public String toString() {
        return stackSize + "x " + getDisplayName() + (hasTagCompound() ? " " + stackTagCompound : "");
    }
}
