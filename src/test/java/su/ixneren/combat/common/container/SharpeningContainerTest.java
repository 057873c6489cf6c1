/*
 * Tests the container on both sides: which stacks each slot accepts, the preview of the next
 * level, the modifier's share of the chance, the paid roll, shift-click routing and what closing
 * gives back. Each test joins a new player through open, sends RequestSharpeningPacket directly,
 * and seeds the server world's random generator so the roll's outcome is fixed. Ids below 36 are
 * inventory slots; 36 is the tool, 37 the crystal, 38 the modifier and 39 the result.
 */
package su.ixneren.combat.common.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static su.ixneren.combat.TestHost.fireCrystal;
import static su.ixneren.combat.TestHost.give;
import static su.ixneren.combat.TestHost.gold;
import static su.ixneren.combat.TestHost.modifier;
import static su.ixneren.combat.TestHost.player;
import static su.ixneren.combat.TestHost.put;
import static su.ixneren.combat.TestHost.staff;

import com.brandon3055.draconicevolution.common.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import su.ixneren.combat.TestHost;
import su.ixneren.combat.common.config.SharpeningConfig;
import su.ixneren.combat.common.network.RequestSharpeningPacket;

class SharpeningContainerTest {
    /**
     * CONFIG is a static shared by all tests, so any test that swaps it needs it put back here.
     */
    @AfterEach
    void restoreConfig() {
        SharpeningConfig.CONFIG = TestHost.defaultConfig;
    }

    /**
     * The screen open with the tool, three fire crystals and the modifier in inventory slots 0 to
     * 2, clicked into their slots when asked.
     */
    private static SharpeningContainer open(double gold, ItemStack tool, ItemStack modifier, boolean putIn) {
        TestHost.join(gold);
        SharpeningContainer container = TestHost.openSharpening();
        give(0, tool);
        give(1, new ItemStack(fireCrystal, 3));
        if (modifier != null) give(2, modifier);
        // When putIn is false the loop does not run, and the three stacks stay in inventory slots
        // 0 to 2.
        for (int i = 0; putIn && i < 3; i++) {
            put(i, 36 + i);
        }
        return container;
    }

    /**
     * Seeds the server world so that the roll, 0 to 100, lands at most at the chance or above it.
     */
    private static void seedRoll(int chance, boolean success) {
        // Searches seeds upward from 0 until a fresh Random's first nextInt(101) is at most the
        // chance exactly when success is wanted; seedRoll(100, true) stops at seed 0, since every
        // value from 0 to 100 is at most 100.
        long seed = 0;
        while (new Random(seed).nextInt(101) <= chance != success) seed++;
        TestHost.server.rand.setSeed(seed);
    }

    /**
     * Lists every item entity in the server world, in the order the world holds them.
     */
    private static String dropped() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Entity entity : TestHost.server.loadedEntityList) {
            if (entity instanceof EntityItem) stacks.add(((EntityItem) entity).getEntityItem());
        }
        return stacks.toString();
    }

    @Test
    void slotsTakeOnlyWhatFits() throws Exception {
        SharpeningConfig.CONFIG = TestHost.twoElements();
        SharpeningContainer container = open(0, new ItemStack(ModItems.dragonHeart, 5), null, false);
        Slot tool = container.getSlot(36);
        Slot crystal = container.getSlot(37);
        Slot modifier = container.getSlot(38);

        // With the air crystal in, the tool slot accepts only the dragon heart, so the staff is
        // refused; the result slot accepts nothing at all.
        crystal.putStack(new ItemStack(TestHost.airCrystal));
        assertFalse(tool.isItemValid(staff(-1)));
        assertFalse(crystal.isItemValid(staff(-1)));
        assertTrue(modifier.isItemValid(modifier("wyvern")));
        assertFalse(modifier.isItemValid(new ItemStack(fireCrystal)));
        assertFalse(container.getSlot(39).isItemValid(staff(-1)));
        // The tool slot takes one of the five dragon hearts, and the other four stay on the
        // cursor.
        put(0, 36);
        assertEquals(1, tool.getStack().stackSize);
        assertEquals(4, player.inventory.getItemStack().stackSize);
    }

    @Test
    void previewIsTheNextLevelAndNoneAfterTheLast() {
        // An untagged staff previews level 0 at 90% for 1000 on both sides, while the staff in the
        // tool slot stays untagged, so the preview is built on a separate stack.
        SharpeningContainer container = open(0, staff(-1), null, true);
        for (SharpeningContainer side : List.of(container, TestHost.clientContainer())) {
            assertEquals(0, side.outputSlot.getStackInSlot(0).getTagCompound().getInteger("element_fire"));
            assertEquals(List.of(90, 1000, 1), List.of(side.chance, side.cost, side.isSharpeningAvailable));
        }
        assertNull(container.getSlot(36).getStack().getTagCompound());

        // Level 2 is the last one, so there is no preview and the chance, cost and availability
        // all read 0.
        container = open(0, staff(2), null, true);
        assertNull(container.outputSlot.getStackInSlot(0));
        assertEquals(List.of(0, 0, 0), List.of(container.chance, container.cost, container.isSharpeningAvailable));
    }

    @Test
    void modifierAddsItsAmountUpTo100() {
        // The staff at level 0 previews level 1 at 60%, and the wyvern modifier adds 25, for 85.
        SharpeningContainer container = open(0, staff(0), modifier("wyvern"), true);
        assertEquals(List.of(60, 25, 85), List.of(container.chance, container.modifiedChance, container.getTotalChance()));
        assertEquals(85, TestHost.clientContainer().getTotalChance());

        // Even a modifier placed straight into the inventory, with no click, is reflected in the
        // total, which stops at 100.
        container.inputSlots.setInventorySlotContents(2, modifier("infinity"));
        assertEquals(100, container.getTotalChance());
    }

    @Test
    void rollSucceedsOrFailsAndTheResultWaitsUntilTaken() {
        SharpeningContainer container = open(3000, staff(-1), modifier("wyvern"), true);
        // With the chance at 100 every roll succeeds: the tool and the modifier are used up, three
        // crystals drop to two, and 3000 - 1000 leaves 2000.
        seedRoll(100, true);
        new RequestSharpeningPacket().sendToServer();
        for (SharpeningContainer side : List.of(container, TestHost.clientContainer())) {
            assertEquals("[null, 2, null]", List.of(String.valueOf(side.inputSlots.getStackInSlot(0)), side.inputSlots.getStackInSlot(1).stackSize, String.valueOf(side.inputSlots.getStackInSlot(2))).toString());
            assertEquals(0, side.outputSlot.getStackInSlot(0).getTagCompound().getInteger("element_fire"));
        }
        assertEquals(2000, gold());
        // While the result waits, the tool and modifier slots refuse new stacks; taking the result
        // away lets the tool slot accept again.
        assertFalse(container.getSlot(36).isItemValid(staff(-1)));
        assertFalse(container.getSlot(38).isItemValid(modifier("wyvern")));

        put(39, 3);
        assertEquals(0, player.inventory.getStackInSlot(3).getTagCompound().getInteger("element_fire"));
        assertTrue(container.getSlot(36).isItemValid(staff(-1)));

        put(3, 36);
        // The level-0 staff now aims for level 1 at 60%; the seeded failure still costs a crystal
        // and 2000 gold, and the result stays at level 0.
        seedRoll(60, false);
        new RequestSharpeningPacket().sendToServer();
        assertEquals(0, container.outputSlot.getStackInSlot(0).getTagCompound().getInteger("element_fire"));
        assertEquals(1, container.inputSlots.getStackInSlot(1).stackSize);
        assertEquals(0, gold());
    }

    @Test
    void tooLittleGoldIsRefusedWithoutWithdrawalAndOperatorsDoNotPay() {
        SharpeningContainer container = open(400.5, staff(-1), null, true);
        String notice = TestHost.printed(() -> new RequestSharpeningPacket().sendToServer());
        // A shortfall of 1000 - 400.5 = 599.5 is reported as 599; nothing is withdrawn and the
        // container stays available.
        assertEquals("Недостаточно средств: не хватает 599 gold", notice.trim());
        assertEquals(400.5, gold());
        assertEquals(1, container.isSharpeningAvailable);

        // Once the player is an operator, the same request goes through, uses up the tool and
        // leaves the balance untouched.
        MinecraftServer.getServer().ops.add(player.getCommandSenderName());
        new RequestSharpeningPacket().sendToServer();
        assertEquals(400.5, gold());
        assertNull(container.inputSlots.getStackInSlot(0));
    }

    @Test
    void shiftClickMovesBetweenTheInventoryAndTheSlots() {
        SharpeningContainer container = open(1000, staff(-1), modifier("draconic"), false);
        for (int i = 0; i < 3; i++) {
            TestHost.click(i, true);
        }
        // Each shift-click from inventory slots 0, 1 and 2 lands in the tool, crystal and modifier
        // slots in turn, and the crystal stack moves whole.
        assertEquals("[1, 3, 1]", List.of(container.getSlot(36).getStack().stackSize, container.getSlot(37).getStack().stackSize, container.getSlot(38).getStack().stackSize).toString());
        // A shift-click on the empty result slot moves nothing, so inventory slot 35 stays empty.
        TestHost.click(39, true);
        assertNull(player.inventory.getStackInSlot(35));

        TestHost.click(37, true);
        assertEquals(3, player.inventory.getStackInSlot(0).stackSize);
        TestHost.click(0, true);
        new RequestSharpeningPacket().sendToServer();
        // A shift-click on a waiting result moves it to inventory slot 35 and empties the result
        // slot.
        TestHost.click(39, true);
        assertEquals(0, player.inventory.getStackInSlot(35).getTagCompound().getInteger("element_fire"));
        assertNull(container.outputSlot.getStackInSlot(0));
    }

    @Test
    void closingGivesBackTheInputsAndAnUntakenResult() {
        // Closing with the inputs still in drops the tool, the crystals and the modifier in slot
        // order, and then clears the open container.
        open(1000, staff(-1), modifier("wyvern"), true);
        TestHost.mc.displayGuiScreen(null);
        assertEquals("[1x Draconic Staff of Power, 3x item.fire_crystal.name, 1x §bВиверновый модификатор]", dropped());
        assertNull(player.openContainer);

        // open joins a new server world, so the earlier drops are gone; a finished roll leaves two
        // crystals and the result, and both are dropped on closing.
        open(1000, staff(-1), null, true);
        new RequestSharpeningPacket().sendToServer();
        TestHost.mc.displayGuiScreen(null);
        assertTrue(dropped().matches("\\[2x item.fire_crystal.name, 1x Draconic Staff of Power.*]"));
    }
}
