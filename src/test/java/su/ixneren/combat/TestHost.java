package su.ixneren.combat;

import com.brandon3055.draconicevolution.common.ModItems;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import noppes.npcs.entity.EntityCustomNpc;

import su.ixneren.combat.common.config.SharpeningConfig;
import su.ixneren.combat.common.container.SharpeningContainer;
import su.ixneren.combat.proxy.CommonProxy;
import su.ixneren.lib.api.gui.MetaContainer;
import su.ixneren.lib.api.gui.SlotWrapper;
import su.ixneren.lib.handlers.config.ConfigObject;
import su.ixneren.lib.handlers.currency.CurrencyHandler;
import su.ixneren.lib.handlers.injection.BalanceHandler;

/**
 * The host of the tests: the other mods' items and the mod, loaded once as the client; fresh
 * worlds and players for each test.
 */
public final class TestHost {
    public static final Minecraft mc = Minecraft.getMinecraft();
    public static final Item fireCrystal = new Item().setUnlocalizedName("fire_crystal");
    public static final Item airCrystal = new Item().setUnlocalizedName("air_crystal");
    public static final ConfigObject<SharpeningConfig> defaultConfig;
    public static World server;
    public static EntityPlayerMP player;
    private static int players;

    static {
        ModItems.init();
        GameRegistry.registerItem(fireCrystal, "fire_crystal", "metacontent");
        GameRegistry.registerItem(airCrystal, "air_crystal", "metacontent");
        try {
            Loader.loadMod(MetaCombat.class, Side.CLIENT, Files.createTempDirectory("config").toFile());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        defaultConfig = SharpeningConfig.CONFIG;
    }

    private TestHost() {
    }

    /**
     * New worlds and a new player, on the server and on the client, with this much gold.
     */
    public static EntityPlayerMP join(double gold) {
        String name = "player" + players++;
        server = new World(false);
        player = new EntityPlayerMP(server, name);
        mc.thePlayer = new EntityPlayer(new World(true), name);
        mc.theWorld = mc.thePlayer.worldObj;
        mc.currentScreen = null;
        BalanceHandler.deposit(name, gold, CurrencyHandler.getGoldCurrency());
        return player;
    }

    public static double gold() {
        return BalanceHandler.getBalance(player.getCommandSenderName(), CurrencyHandler.getGoldCurrency());
    }

    /**
     * An NPC with this title at the same spot in both worlds; the server's one is returned.
     */
    public static EntityCustomNpc npc(String title) {
        EntityCustomNpc npc = null;
        for (World world : List.of(mc.theWorld, server)) {
            npc = new EntityCustomNpc(world);
            npc.display.title = title;
            npc.setPosition(0.5, 64, 0.5);
            world.spawnEntityInWorld(npc);
        }
        return npc;
    }

    public static SharpeningContainer openSharpening() {
        player.interactWith(npc("Заточка"));
        return (SharpeningContainer) player.openContainer;
    }

    public static SharpeningContainer clientContainer() {
        return (SharpeningContainer) mc.thePlayer.openContainer;
    }

    /**
     * Both sides hold the same inventory, as the game keeps them.
     */
    public static void give(int slot, ItemStack stack) {
        player.inventory.setInventorySlotContents(slot, stack.copy());
        mc.thePlayer.inventory.setInventorySlotContents(slot, stack.copy());
    }

    /**
     * A point inside the slot's place in the screen.
     */
    private static int[] at(int slot) {
        SlotWrapper wrapper = ((MetaContainer) mc.thePlayer.openContainer).wrappers.get(slot);
        return new int[] {960 + (int) wrapper.getX() + 1, (int) wrapper.getY() + 1};
    }

    public static void click(int slot, boolean shift) {
        GuiScreen.shiftKeyDown = shift;
        mc.currentScreen.mouseClicked(at(slot)[0], at(slot)[1], 0);
        GuiScreen.shiftKeyDown = false;
    }

    public static String hover(int slot) {
        return frame(at(slot)[0], at(slot)[1]);
    }

    /**
     * Picks up an inventory slot's stack and puts it down on another slot.
     */
    public static void put(int from, int to) {
        click(from, false);
        click(to, false);
    }

    public static String frame(int mouseX, int mouseY) {
        return printed(() -> mc.currentScreen.drawScreen(mouseX, mouseY, 0));
    }

    public static String clickAndDraw(int mouseX, int mouseY) {
        mc.currentScreen.mouseClicked(mouseX, mouseY, 0);
        return frame(mouseX, mouseY);
    }

    /**
     * The staff with the fire element at this stored level, or without a tag for -1.
     */
    public static ItemStack staff(int level) {
        ItemStack staff = new ItemStack(ModItems.draconicDistructionStaff);
        if (level >= 0) {
            staff.setTagCompound(new NBTTagCompound());
            staff.getTagCompound().setInteger("element_fire", level);
        }
        return staff;
    }

    public static ItemStack modifier(String name) {
        return new ItemStack(CommonProxy.combatItemRegistry.getItem("modifier_" + name));
    }

    public static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    /**
     * The config of two-elements.json: fire for the staff with the fire crystal, air for the
     * dragon heart with the air crystal.
     */
    public static ConfigObject<SharpeningConfig> twoElements() throws Exception {
        File file = Files.createTempFile("sharpening", ".json").toFile();
        try (InputStream json = TestHost.class.getResourceAsStream("/two-elements.json")) {
            Files.write(file.toPath(), json.readAllBytes());
        }
        return new ConfigObject<>(file, SharpeningConfig.class);
    }
}
