// Stand-in for Minecraft 1.7.10's PositionedSoundRecord; func_147674_a makes a user-interface sound.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord {
    private final ResourceLocation location;

    private PositionedSoundRecord(ResourceLocation location) {
        this.location = location;
    }

    public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch) {
        // Pitch is dropped here; Minecraft keeps it.
        return new PositionedSoundRecord(location);
    }

    public ResourceLocation getPositionedSoundLocation() {
        return location;
    }
}
