/*
 * Checks when the sharpening screen opens. Interacting with an NPC titled Заточка gives it a
 * SharpeningRole and opens a SharpeningContainer on the server player and a SharpeningGui on the
 * client, while another title opens nothing. The role does nothing for the client player, and
 * openGui with id 1, or with id 0 at 5, 64, 5, opens nothing either.
 */
package su.ixneren.combat.common.npc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static su.ixneren.combat.TestHost.mc;
import static su.ixneren.combat.TestHost.player;

import noppes.npcs.entity.EntityCustomNpc;

import org.junit.jupiter.api.Test;

import su.ixneren.combat.MetaCombat;
import su.ixneren.combat.TestHost;
import su.ixneren.combat.client.gui.SharpeningGui;
import su.ixneren.combat.common.container.SharpeningContainer;

class SharpeningNpcTest {

    @Test
    void onlyTheNpcTitledSharpeningGetsTheRoleAndOpensTheScreen() {
        TestHost.join(0);
        EntityCustomNpc guard = TestHost.npc("Стража");
        player.interactWith(guard);
        // The guard gets no role, so neither the client screen nor the server container opens.
        assertNull(guard.roleInterface);
        assertNull(mc.currentScreen);
        assertNull(player.openContainer);

        EntityCustomNpc smith = TestHost.npc("Заточка");
        player.interactWith(smith);
        assertInstanceOf(SharpeningRole.class, smith.roleInterface);
        assertInstanceOf(SharpeningContainer.class, player.openContainer);
        assertInstanceOf(SharpeningGui.class, mc.currentScreen);
        assertInstanceOf(SharpeningContainer.class, mc.thePlayer.openContainer);
        // The frame drawn at 0, 0 must show showName 2, yet the NPC's own showName reads 0
        // afterwards.
        assertTrue(TestHost.frame(0, 0).contains(", showName 2]"));
        assertEquals(0, smith.display.showName);
    }

    @Test
    void guiZeroOpensOnlyOnTheServerAndWithAnNpcAtTheSpot() {
        TestHost.join(0);
        SharpeningRole role = new SharpeningRole(TestHost.npc("Заточка"));
        // The client player is passed here, and nothing may open from it.
        role.interact(mc.thePlayer);
        player.openGui(MetaCombat.instance, 1, TestHost.server, 0, 64, 0);
        player.openGui(MetaCombat.instance, 0, TestHost.server, 5, 64, 5);
        assertNull(mc.currentScreen);
        assertNull(player.openContainer);

        role.interact(player);
        assertInstanceOf(SharpeningContainer.class, player.openContainer);
        assertInstanceOf(SharpeningGui.class, mc.currentScreen);
    }
}
