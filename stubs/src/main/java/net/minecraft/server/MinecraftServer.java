// Stand-in for Minecraft 1.7.10's integrated server: its players by name and its operators.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

public class MinecraftServer {
    private static final MinecraftServer SERVER = new MinecraftServer();
    public final Map<String, EntityPlayerMP> players = new HashMap<>();
    public final Set<String> ops = new HashSet<>();

    public static MinecraftServer getServer() {
        return SERVER;
    }
}
