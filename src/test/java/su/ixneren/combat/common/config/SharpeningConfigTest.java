/*
 * Tests the three forms of the sharpening config: the JSON file, the default written when the file
 * is missing, and the byte form sent to clients. describe flattens the elements into one string,
 * so whole configs compare in a single assertEquals.
 */
package su.ixneren.combat.common.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brandon3055.draconicevolution.common.utills.IUpgradableItem;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import su.ixneren.combat.TestHost;
import su.ixneren.combat.common.data.SharpeningElement;
import su.ixneren.combat.common.data.SharpeningItem;
import su.ixneren.combat.common.data.SharpeningLevel;
import su.ixneren.lib.handlers.config.ConfigObject;

class SharpeningConfigTest {

    /**
     * Values are run together with no separators: a level with id 0, price 100 and chance 50
     * becomes "(010050)", and an item opens with '[', its id and meta, then 'x' and its point
     * modifier.
     */
    private static String describe(List<SharpeningElement> elements) {
        StringBuilder text = new StringBuilder();
        for (SharpeningElement element : elements) {
            text.append(element.getElementId()).append(element.getDisplayName()).append(element.getUpgrade()).append(element.getItemId()).append(element.getItemMeta());
            for (SharpeningItem item : element.getItems()) {
                text.append('[').append(item.getItemId()).append(item.getItemMeta()).append('x').append(item.getPointModifier());
                for (SharpeningLevel level : item.getLevels()) text.append('(').append(level.getId()).append(level.getPrice()).append(level.getChance()).append(')');
                text.append(']');
            }
        }
        return text.toString();
    }

    @Test
    void fileElementsReplaceTheDefaultOne() throws Exception {
        // Fire: the staff at x2 with levels costing 100 for 50% and 200 for 40%. Air: the dragon
        // heart at x1 with a single level costing 300 for 20%.
        assertEquals("fire§cУронATTACK_DAMAGEmetacontent:fire_crystal0[DraconicEvolution:draconicDistructionStaff0x2(010050)(120040)]"
                + "air§eСкоростьRF_CAPACITYmetacontent:air_crystal0[DraconicEvolution:dragonHeart0x1(030020)]",
            describe(TestHost.twoElements().getData().elements));
    }

    @Test
    void missingFileGetsTheDefaultWrittenAndReadBack() throws Exception {
        // The metacombat folder does not exist yet under the new temp directory, so ConfigObject
        // has to create it and write the default file, which is then read back.
        File file = new File(Files.createTempDirectory("config").toFile(), "metacombat/sharpening.json");
        SharpeningConfig config = new ConfigObject<>(file, SharpeningConfig.class).getData();

        assertTrue(Files.readString(file.toPath()).contains("\"element_id\": \"fire\""));
        // The default has three levels: 1000 gold for 90%, 2000 for 60% and 3000 for 30%.
        assertEquals("fire§cУронATTACK_DAMAGEmetacontent:fire_crystal0[DraconicEvolution:draconicDistructionStaff0x1(0100090)(1200060)(2300030)]",
            describe(config.elements));
    }

    @Test
    void bytesKeepEveryElementItemAndLevel() throws Exception {
        SharpeningConfig sent = TestHost.twoElements().getData();
        ByteBuf buf = Unpooled.buffer();
        sent.toBytes(buf);
        SharpeningConfig received = new SharpeningConfig();
        received.fromBytes(buf);

        assertEquals(describe(sent.elements), describe(received.elements));
        // No bytes left over means fromBytes read exactly what toBytes wrote, with no field
        // skipped or read twice.
        assertEquals(0, buf.readableBytes());
    }

    @Test
    void aReusedElementTakesTheUpgradeAndCrystalItReads() throws Exception {
        List<SharpeningElement> elements = TestHost.twoElements().getData().elements;
        SharpeningElement fire = elements.get(0);
        assertSame(IUpgradableItem.EnumUpgrade.ATTACK_DAMAGE, fire.getUpgrade());
        assertSame(TestHost.fireCrystal, fire.getItemStack().getItem());
        ByteBuf buf = Unpooled.buffer();
        elements.get(1).toBytes(buf);
        // Reading the air element's bytes into the existing fire element must overwrite its
        // upgrade and resolve its crystal anew from the id it reads.
        fire.fromBytes(buf);

        assertSame(IUpgradableItem.EnumUpgrade.RF_CAPACITY, fire.getUpgrade());
        assertSame(TestHost.airCrystal, fire.getItemStack().getItem());
    }
}
