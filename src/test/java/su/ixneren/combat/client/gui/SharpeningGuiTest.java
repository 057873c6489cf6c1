/*
 * JUnit checks of the sharpening screen, run through TestHost: each test joins a new player, opens
 * the smith's screen, clicks slots by position and reads the text that drawScreen prints.
 * SharpeningConfig.CONFIG is a shared static, so restoreConfig puts the default back after any
 * test that swapped it.
 */
package su.ixneren.combat.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static su.ixneren.combat.TestHost.clickAndDraw;
import static su.ixneren.combat.TestHost.frame;
import static su.ixneren.combat.TestHost.give;
import static su.ixneren.combat.TestHost.gold;
import static su.ixneren.combat.TestHost.hover;
import static su.ixneren.combat.TestHost.put;
import static su.ixneren.combat.TestHost.staff;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import su.ixneren.combat.TestHost;
import su.ixneren.combat.common.config.SharpeningConfig;

class SharpeningGuiTest {
    @AfterEach
    void restoreConfig() {
        SharpeningConfig.CONFIG = TestHost.defaultConfig;
    }

    /**
     * The staff (untagged) and one fire crystal go into inventory slots 0 and 1 after the screen
     * is open, and the client's screen is returned.
     */
    private static SharpeningGui open(double gold) {
        TestHost.join(gold);
        TestHost.openSharpening();
        give(0, staff(-1));
        give(1, new ItemStack(TestHost.fireCrystal));
        return (SharpeningGui) TestHost.mc.currentScreen;
    }

    @Test
    void hoverHelpListsOnlyWhatFitsTheOtherSlot() throws Exception {
        SharpeningConfig.CONFIG = TestHost.twoElements();
        open(0);
        // With the tool slot empty, the crystal help lists both elements; once the staff is in,
        // only the fire crystal, which fits the staff, is listed.
        assertTrue(hover(37).contains("item.fire_crystal.name прокачивает урон\nitem.air_crystal.name прокачивает скорость\n"));
        put(0, 36);
        assertTrue(hover(37).endsWith("Кристаллы, которые можно применить:\nitem.fire_crystal.name прокачивает урон\n"));
        assertFalse(hover(36).contains("Сюда можно положить"));

        // A shift-click sends the staff back to the inventory; with the air crystal in place, the
        // tool help lists only the dragon heart.
        TestHost.click(36, true);
        give(1, new ItemStack(TestHost.airCrystal));
        put(1, 37);
        assertTrue(hover(36).endsWith("Сюда можно положить:\n- Dragon Heart\n"));
        assertTrue(hover(38).endsWith("Сюда можно положить:\n- Виверновый модификатор\n- Драконий модификатор\n- Бесконечный модификатор\n"));
    }

    @Test
    void buttonSendsARequestOnlyWhenSharpeningIsAvailable() {
        open(1500);
        // A press with empty slots plays no sound, and merely hovering the button after the items
        // are placed does not press it either; the gold stays at 1500.
        assertFalse(clickAndDraw(960, 600).contains("♪"));
        put(0, 36);
        put(1, 37);
        frame(0, 0);
        assertFalse(frame(960, 600).contains("♪"));
        assertEquals(1500, gold());

        // Under the default config, level 0 costs 1000, shown as "1 000", and the press plays a
        // success or failure sound with a matching icon, leaving 1500 - 1000 = 500.
        String pressed = clickAndDraw(960, 600);
        assertTrue(pressed.contains("ЗАТОЧИТЬ ЗА\n1 000\n"));
        assertTrue(pressed.matches("(?s).*♪ metacombat:sharpening_(success|failed).*\\[(success|failed)_icon.png].*"));
        assertEquals(500, gold());
    }

    @Test
    void helpPaneOpensAndCloses() {
        SharpeningGui gui = open(0);
        // While the help pane is open, clicks do not reach the slots, so the staff never gets into
        // the client container.
        assertTrue(clickAndDraw(1000, 310).contains("Помощь: Заточка"));
        assertNotNull(gui.getCurrentModalPane());
        put(0, 36);
        assertNull(TestHost.clientContainer().inputSlots.getStackInSlot(0));

        clickAndDraw(960, 830);
        assertNull(gui.getCurrentModalPane());
        assertFalse(frame(0, 0).contains("Помощь"));
    }

    @Test
    void chanceBoxShowsTheModifiedTotal() {
        // A staff at level 0 previews level 1 at 60%; adding the wyvern modifier raises the shown
        // total to 85% and swaps the background for the modifier icon.
        open(0);
        give(0, staff(0));
        give(2, TestHost.modifier("wyvern"));
        put(0, 36);
        put(1, 37);
        assertTrue(frame(0, 0).contains("Шанс успешной заточки:\n60%\n[chance_modifier_background.png]"));
        put(2, 38);
        assertTrue(frame(0, 0).contains("Шанс успешной заточки:\n85%\n[modifier_icon.png]"));
    }
}
