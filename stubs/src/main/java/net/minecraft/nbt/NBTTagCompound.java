// Stand-in for Minecraft 1.7.10's NBTTagCompound.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

/**
 * Getters throw ClassCastException when the key holds another type, where Minecraft converts
 * numbers and gives a default otherwise.
 */
public class NBTTagCompound {
    private final Map<String, Object> tags = new TreeMap<>();

    public void setInteger(String key, int value) {
        tags.put(key, value);
    }

    public int getInteger(String key) {
        return (Integer) tags.getOrDefault(key, 0);
    }

    public void setDouble(String key, double value) {
        tags.put(key, value);
    }

    public double getDouble(String key) {
        return (Double) tags.getOrDefault(key, 0.0);
    }

    public void setString(String key, String value) {
        tags.put(key, value);
    }

    public String getString(String key) {
        return (String) tags.getOrDefault(key, "");
    }

    public boolean hasKey(String key) {
        return tags.containsKey(key);
    }

    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && tags.equals(((NBTTagCompound) other).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
