// Stand-in for Minecraft 1.7.10's SoundHandler: plays a sound by name, printing it.
package net.minecraft.client.audio;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.util.ResourceLocation;

public class SoundHandler {

    /**
     * The sound must be listed in its domain's sounds.json and have its file under sounds/.
     */
    public void playSound(PositionedSoundRecord sound) {
        ResourceLocation location = sound.getPositionedSoundLocation();
        String assets = "/assets/" + location.getResourceDomain() + "/";
        InputStream sounds = SoundHandler.class.getResourceAsStream(assets + "sounds.json");
        if (sounds == null || !JsonParser.parseReader(new InputStreamReader(sounds, StandardCharsets.UTF_8)).getAsJsonObject().has(location.getResourcePath())
            || SoundHandler.class.getResource(assets + "sounds/" + location.getResourcePath() + ".ogg") == null)
            throw new IllegalStateException("Unknown sound " + location);
        System.out.println("♪ " + location);
    }
}
