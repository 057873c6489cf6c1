/*
 * Holds the sharpening elements; each element has a crystal item, an NBT key and the items it can
 * sharpen, and each item has an ordered list of levels. The instance is synced as a count followed
 * by each element, and fromBytes must read in the same order toBytes writes. Most query methods
 * read elements through the shared CONFIG holder rather than the instance they are called on. The
 * tooltip handler and the sharpening container both use these queries to validate slots, find
 * crystals and tools, and build tooltip lines. The NBT hooks and onLoad do nothing.
 */
package su.ixneren.combat.common.config;

import com.google.gson.annotations.SerializedName;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;

import su.ixneren.combat.common.data.SharpeningElement;
import su.ixneren.combat.common.data.SharpeningItem;
import su.ixneren.combat.common.data.SharpeningLevel;
import su.ixneren.combat.common.utils.SharpeningUtils;
import su.ixneren.lib.handlers.config.ConfigObject;
import su.ixneren.lib.handlers.datasync.DataSerializer;

public class SharpeningConfig implements DataSerializer {

    /**
     * Shared loaded configuration; every query here except getCrystalTooltip reads its elements
     * through getData().
     */
    public static ConfigObject<SharpeningConfig> CONFIG;

    @SerializedName("elements")
    public List<SharpeningElement> elements = new ArrayList<>();

    /**
     * Builds the default content: one element keyed "fire" whose crystal sharpens a single staff
     * through three levels.
     */
    public SharpeningConfig() {
        List<SharpeningLevel> levels = new ArrayList<>();
        levels.add(new SharpeningLevel(0, 1000, 90));
        levels.add(new SharpeningLevel(1, 2000, 60));
        levels.add(new SharpeningLevel(2, 3000, 30));

        List<SharpeningItem> items = new ArrayList<>();
        items.add(new SharpeningItem("DraconicEvolution:draconicDistructionStaff", 0, 1, levels));

        elements.add(new SharpeningElement(
            "fire",
            "§cУрон",
            "attack_damage",
            "metacontent:fire_crystal",
            0,
            items
        ));
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Replaces the list instead of appending, so reading twice does not duplicate elements.
        elements = new ArrayList<>();
        int limit = buf.readInt();
        for (int i = 0; i < limit; i++) {
            SharpeningElement element = new SharpeningElement();
            element.fromBytes(buf);
            elements.add(element);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(elements.size());
        elements.forEach(e -> {
           e.toBytes(buf);
        });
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

    /**
     * Adds one line for each element and item pair whose item and metadata equal the stack's,
     * showing the displayed level out of the number of levels, so a staff at display level 1 with
     * three levels reads 1 out of 3.
     */
    public List<String> getTooltip(ItemStack is) {
        List<String> list = new ArrayList<>();
        for (SharpeningElement element : CONFIG.getData().elements) {
            for (SharpeningItem item : element.getItems()) {
                if (item.getItemStack().getItem() == is.getItem() && item.getItemMeta() == is.getItemDamage()) {
                    int currentLevel = SharpeningUtils.getDisplayLevel(element, is);
                    list.add(EnumChatFormatting.GRAY + "- " + element.getDisplayName() + " " + currentLevel + " из " + item.getLevels().size());
                }
            }
        }
        // Both inserts go to index 0, so the final order is the blank line, then the header, then
        // the entries; an unrelated stack gets no header.
        if (!list.isEmpty()) {
            list.add(0, EnumChatFormatting.GRAY + "Уровни заточки:");
            list.add(0, "");
        }
        return list;
    }

    /**
     * Reads this instance's elements, matching the stack against each element's crystal by item
     * and damage value, and adds five usage lines for every match.
     */
    public List<String> getCrystalTooltip(ItemStack is) {
        List<String> list = new ArrayList<>();

        for (SharpeningElement element : elements) {
            if (element.getItemStack().getItem() == is.getItem() &&
                element.getItemStack().getItemDamage() == is.getItemDamage()
            ) {
                list.add("Используется для улучшения \u00A76дракониевого");
                list.add("\u00A76снаряжения\u00A77, прокачивает " + element.getDisplayName().toLowerCase());
                list.add("");
                list.add("Снаряжение прокачивается с помощью");
                list.add("заточки на \u00A7a/warp upgrade");
            }
        }

        return list;

    }

    /**
     * Check if the item can be sharpened
     * @param tool ItemStack to check
     * @return true if the item can be sharpened, false otherwise
     */
    public boolean isValidItem(ItemStack tool) {
        for (SharpeningElement element : CONFIG.getData().elements) {
            for (SharpeningItem item : element.getItems()) {
                if (item.doesItemMatch(tool)) return true;
            }
        }
        return false;
    }

    /**
     * Check if the crystal can be applied to sharpening
     * @param crystal ItemStack to check
     * @return true if the crystal can be applied to sharpening, false otherwise
     */
    public boolean isValidCrystal(ItemStack crystal) {
        for (SharpeningElement element : CONFIG.getData().elements) {
            if (element.doesItemMatch(crystal)) return true;
        }
        return false;
    }

    /**
     * Check if the tool-crystal pair is valid for sharpening
     * @param tool ItemStack to check
     * @param crystal ItemStack to check
     * @return true if the tool-crystal pair is valid for sharpening, false otherwise
     */
    public boolean isValidUpgradePair(ItemStack tool, ItemStack crystal) {
        // With only one stack present, that stack is checked alone, so a slot can accept its item
        // while the other slot is empty.
        if (tool == null && crystal == null) return false;
        if (crystal == null) return isValidItem(tool);
        if (tool == null) return isValidCrystal(crystal);

        // Both stacks must belong to the same element: a tool listed under one element and a
        // crystal from another do not form a pair.
        for (SharpeningElement element : CONFIG.getData().elements) {
            for (SharpeningItem item : element.getItems()) {
                if (item.doesItemMatch(tool) && element.doesItemMatch(crystal)) return true;
            }
        }
        return false;
    }

    /**
     * A null tool returns every element that lists at least one item; an element with an empty
     * item list is never added, because its inner loop never runs.
     */
    public List<SharpeningElement> getValidCrystals(ItemStack tool){
        List<SharpeningElement> crystals = new ArrayList<>();

        for (SharpeningElement element : CONFIG.getData().elements) {
            for (SharpeningItem item : element.getItems()) {
                if (
                    (tool == null ||
                        item.doesItemMatch(tool)) &&
                        !crystals.contains(element)
                ) crystals.add(element);
            }
        }
        return crystals;
    }

    /**
     * A null crystal returns the tools of every element. The match check skips tools already in
     * the list.
     */
    public List<ItemStack> getValidTools(ItemStack crystal){
        // A tool listed under two elements whose crystals both match is added only once.
        List<ItemStack> tools = new ArrayList<>();

        for (SharpeningElement element : CONFIG.getData().elements) {
            for (SharpeningItem item : element.getItems()) {
                if (
                    (crystal == null ||
                        element.doesItemMatch(crystal)) &&
                            tools.stream().noneMatch(item::doesItemMatch)

                ) tools.add(item.getItemStack());
            }
        }
        return tools;
    }


}
