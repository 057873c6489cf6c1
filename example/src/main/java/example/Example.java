/*
 * Runs the sharpening feature end to end in one process and prints what a player would see. It
 * registers the other mods' items, loads the mod as the client, prints the config after a byte
 * round trip, and prints tooltips. It then builds a server world and a client world with one
 * player each, spawns a guard and a smith on both sides, and drives the smith's screen by mouse
 * position through help, placing items, a paid sharpening, a refused one and closing. Each step
 * relies on the one before: the slot helpers read the client container that the smith interaction
 * opened, and the gold left after the first press decides the second.
 */
package example;

import com.brandon3055.draconicevolution.common.ModItems;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import noppes.npcs.entity.EntityCustomNpc;

import su.ixneren.combat.MetaCombat;
import su.ixneren.combat.common.config.SharpeningConfig;
import su.ixneren.combat.common.container.SharpeningContainer;
import su.ixneren.combat.common.data.SharpeningElement;
import su.ixneren.combat.common.data.SharpeningItem;
import su.ixneren.combat.common.data.SharpeningLevel;
import su.ixneren.combat.common.items.CombatItemRegistry;
import su.ixneren.combat.proxy.CommonProxy;
import su.ixneren.lib.api.gui.MetaContainer;
import su.ixneren.lib.api.gui.SlotWrapper;
import su.ixneren.lib.handlers.currency.CurrencyHandler;
import su.ixneren.lib.handlers.injection.BalanceHandler;

/**
 * The host's part: one JVM with a client and its integrated server. Loads the mod as the client,
 * reading config/ under the working folder, then plays each job once as a player would.
 */
public class Example {
    /**
     * Shared by all the helpers below; main sets its thePlayer and theWorld, and the smith
     * interaction sets currentScreen.
     */
    static final Minecraft mc = Minecraft.getMinecraft();
    /**
     * The server-side player, assigned only once the worlds exist, so helpers that touch it work
     * only after that point in main.
     */
    static EntityPlayerMP player;

    public static void main(String[] args) throws Exception {
        // What other mods hold: Draconic Evolution's items and the default config's crystal.
        ModItems.init();
        // Registered under the metacontent domain so that the default config's crystal,
        // metacontent:fire_crystal, resolves to this item.
        Item crystal = new Item().setUnlocalizedName("fire_crystal");
        GameRegistry.registerItem(crystal, "fire_crystal", "metacontent");
        // Runs the mod's preInit and init as the client, which reads config/<mod
        // id>/sharpening.json, writing the default there if it is missing, and registers the
        // client tooltip handler.
        Loader.loadMod(MetaCombat.class, Side.CLIENT, new File("config"));

        section("Sharpening config, as the server sends it to the client");
        // Writes the config to bytes and reads it back into the same object, so what is printed is
        // what a client would hold after sync; reading back also replaces each element's upgrade
        // and crystal with what was read.
        ByteBuf buf = Unpooled.buffer();
        SharpeningConfig.CONFIG.getData().toBytes(buf);
        SharpeningConfig.CONFIG.getData().fromBytes(buf);
        for (SharpeningElement element : SharpeningConfig.CONFIG.getData().elements) {
            System.out.println(element.getElementId() + " " + element.getDisplayName() + ", " + element.getUpgrade() + ", crystal " + element.getItemId() + ":" + element.getItemMeta());
            for (SharpeningItem item : element.getItems()) {
                System.out.println("  " + item.getItemId() + ":" + item.getItemMeta() + ", points x" + item.getPointModifier());
                for (SharpeningLevel level : item.getLevels())
                    System.out.println("    level " + level.getId() + ": " + level.getPrice() + " gold, " + level.getChance() + "%");
            }
        }

        // The regex removes Minecraft's § formatting codes, each § plus the one character after
        // it, so labels print as plain text.
        section("Creative tab " + StatCollector.translateToLocal(CombatItemRegistry.COMBAT.getTranslatedTabLabel()) + ", icon: " + new ItemStack(CombatItemRegistry.COMBAT.getTabIconItem()).getDisplayName().replaceAll("§.", ""));
        ItemStack staff = new ItemStack(ModItems.draconicDistructionStaff);
        for (ItemStack stack : List.of(staff, new ItemStack(crystal), modifier("wyvern"), modifier("draconic"), modifier("infinity"), new ItemStack(ModItems.dragonHeart))) {
            System.out.println("Tooltip:");
            stack.getTooltip(mc.thePlayer, false).forEach(line -> System.out.println("  " + line.replaceAll("§.", "")));
        }

        // The two worlds stand for the two sides; players, NPCs and inventories are mirrored by
        // hand so that the server and client containers match.
        World server = new World(false);
        World client = new World(true);
        player = new EntityPlayerMP(server, "Steve");
        mc.thePlayer = new EntityPlayer(client, "Steve");
        mc.theWorld = client;
        // Under the default config, level 0 costs 1000 and leaves 500, which is less than the 2000
        // for level 1, so the second press is refused.
        BalanceHandler.deposit("Steve", 1500, CurrencyHandler.getGoldCurrency());
        give(0, staff);
        give(1, new ItemStack(crystal, 3));
        give(2, modifier("wyvern"));
        // Each NPC is spawned in both worlds at the same x; only the server copy is kept, because
        // interaction runs from the server player.
        EntityCustomNpc smith = npc(server, "Кузнец", "Заточка", 0.5);
        npc(client, "Кузнец", "Заточка", 0.5);
        EntityCustomNpc guard = npc(server, "Стражник", "Стража", 5.5);
        npc(client, "Стражник", "Стража", 5.5);

        section("Steve interacts with the guard, titled Стража");
        // The guard's title is not Заточка, so the proxy sets no role and nothing opens; the
        // values printed next are null, which is why name, which would throw, is not used here.
        player.interactWith(guard);
        System.out.println("Screen: " + mc.currentScreen + ", server container: " + player.openContainer);
        section("Steve interacts with the smith, titled Заточка");
        player.interactWith(smith);
        System.out.println("Screen: " + name(mc.currentScreen) + ", server container: " + name(player.openContainer) + ", client container: " + name(mc.thePlayer.openContainer));
        System.out.println("The smith in the world keeps showName " + smith.display.showName);

        frame("A frame of the empty screen", 0, 0);
        frame("Hover over the empty tool slot", slotX(36), slotY(36));
        frame("Hover over the empty crystal slot", slotX(37), slotY(37));
        frame("Hover over the empty modifier slot", slotX(38), slotY(38));
        // This point hits the hint box and opens the help pane; the click at 960,830 presses its
        // Понятно button and closes the pane.
        mc.currentScreen.mouseClicked(1000, 310, 0);
        frame("Click the hint box", 1000, 310);
        mc.currentScreen.mouseClicked(960, 830, 0);
        frame("Click Понятно", 960, 830);

        section("Click the staff, the crystals and the modifier into their slots");
        // Each pass picks up inventory slot i and drops it on slot 36+i: the staff goes to the
        // tool slot, all three crystals to the crystal slot and the modifier to the modifier slot.
        for (int i = 0; i < 3; i++) {
            clickSlot(i);
            clickSlot(36 + i);
        }
        preview();
        frame("A frame with the items in", 0, 0);
        // Pays 1000 of the 1500 gold and rolls; the next preview shows the tool and the modifier
        // gone, two crystals left and the result waiting in slot 39.
        mc.currentScreen.mouseClicked(960, 600, 0);
        frame("Press ЗАТОЧИТЬ ЗА", 960, 600);
        preview();
        // Gives the animation that the press started time to finish before the next frame is
        // drawn.
        Thread.sleep(2100);
        frame("A frame once the animation is over", 0, 0);

        section("Take the result into an empty slot, then shift-click it back into the tool slot");
        // Picking up the result and dropping it on inventory slot 3 frees the tool slot, which
        // refuses a new tool while a result is waiting.
        clickSlot(39);
        clickSlot(3);
        System.out.println("Inventory slot 3: " + player.inventory.getStackInSlot(3));
        // shiftKeyDown is a static flag read during the click, so it is set just around that click
        // and cleared afterwards so that later clicks stay plain.
        GuiScreen.shiftKeyDown = true;
        clickSlot(3);
        GuiScreen.shiftKeyDown = false;
        preview();
        // With 500 gold left and the next level costing 2000, this press is refused and the
        // balance stays at 500.
        mc.currentScreen.mouseClicked(960, 600, 0);
        frame("Press ЗАТОЧИТЬ ЗА with too little gold", 960, 600);
        preview();

        section("Close the screen with the staff and the crystals in");
        // Closing hands the staff and the remaining crystals back as item entities in the server
        // world, which the loop then lists.
        mc.displayGuiScreen(null);
        for (Entity entity : server.loadedEntityList) {
            if (entity instanceof EntityItem) System.out.println("Dropped to Steve: " + ((EntityItem) entity).getEntityItem());
        }
    }

    static void section(String title) {
        System.out.println();
        System.out.println("== " + title);
    }

    /**
     * Looks up the mod's own item named modifier_<name>, such as modifier_wyvern; the registry is
     * set in preInit, so this needs the mod to be loaded.
     */
    static ItemStack modifier(String name) {
        return new ItemStack(CommonProxy.combatItemRegistry.getItem("modifier_" + name));
    }

    /**
     * Throws on null, so it is used only once a screen and its containers are known to be open.
     */
    static String name(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Both sides hold the same inventory, as the game keeps them.
     */
    static void give(int slot, ItemStack stack) {
        player.inventory.setInventorySlotContents(slot, stack.copy());
        mc.thePlayer.inventory.setInventorySlotContents(slot, stack.copy());
    }

    static EntityCustomNpc npc(World world, String name, String title, double x) {
        EntityCustomNpc npc = new EntityCustomNpc(world);
        npc.display.name = name;
        npc.display.title = title;
        npc.setPosition(x, 64, 0.5);
        world.spawnEntityInWorld(npc);
        return npc;
    }

    static void frame(String title, int mouseX, int mouseY) {
        section(title);
        mc.currentScreen.drawScreen(mouseX, mouseY, 0);
    }

    /**
     * Adds 960 to the wrapper's X, and 1 to each coordinate so the point lands inside the slot; a
     * wrapper at 100,200 gives the point 1061,201.
     */
    static int slotX(int id) {
        return 960 + (int) wrapper(id).getX() + 1;
    }

    static int slotY(int id) {
        return (int) wrapper(id).getY() + 1;
    }

    /**
     * Slot ids index the client container's wrappers: ids below 36 are inventory slots, 36 is the
     * tool, 37 the crystal, 38 the modifier and 39 the result.
     */
    static SlotWrapper wrapper(int id) {
        return ((MetaContainer) mc.thePlayer.openContainer).wrappers.get(id);
    }

    static void clickSlot(int id) {
        mc.currentScreen.mouseClicked(slotX(id), slotY(id), 0);
    }

    /**
     * Prints the server side first and then the client, so any drift between the two containers
     * shows up as two different lines.
     */
    static void preview() {
        for (EntityPlayer side : List.of(player, mc.thePlayer)) {
            SharpeningContainer container = (SharpeningContainer) side.openContainer;
            System.out.println(((side == player ? "Server" : "Client") + ": tool " + container.inputSlots.getStackInSlot(0) + ", crystal " + container.inputSlots.getStackInSlot(1)
                + ", modifier " + container.inputSlots.getStackInSlot(2) + ", result " + container.outputSlot.getStackInSlot(0) + ", chance " + container.chance + "% + "
                + container.modifiedChance + "% = " + container.getTotalChance() + "%, cost " + container.cost).replaceAll("§.", ""));
        }
        System.out.println("Gold: " + BalanceHandler.getBalance("Steve", CurrencyHandler.getGoldCurrency()));
    }
}
