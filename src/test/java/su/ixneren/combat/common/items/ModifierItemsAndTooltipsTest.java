/*
 * Checks the combat items as a player sees them. Each chance modifier the registry builds keeps
 * its enum's amount, sits in the COMBAT tab and shows its percent in its tooltip, and the infinity
 * modifier is the tab's icon. A staff lists its damage sharpening level, the fire crystal shows
 * five fixed lines after its name, and other items list only their name.
 */
package su.ixneren.combat.common.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.brandon3055.draconicevolution.common.ModItems;

import java.util.List;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import su.ixneren.combat.TestHost;
import su.ixneren.combat.proxy.CommonProxy;

class ModifierItemsAndTooltipsTest {

    /**
     * Lines come from getTooltip with the player that TestHost.join(0) returns and with advanced
     * details off.
     */
    private static List<String> tooltip(ItemStack stack) {
        return stack.getTooltip(TestHost.join(0), false);
    }

    @Test
    void modifierItemsAsTheRegistryMakesThem() {
        for (EnumChanceModifier modifier : EnumChanceModifier.values()) {
            // The key is modifier_ plus the lowercased constant name, so renaming a constant
            // changes which registry entry is looked up.
            SharpeningModifierItem item = (SharpeningModifierItem) CommonProxy.combatItemRegistry.getItem("modifier_" + modifier.name().toLowerCase());

            assertEquals(modifier.getAmount(), item.getAmount());
            assertSame(CombatItemRegistry.COMBAT, item.getCreativeTab());
            assertEquals(List.of("§aПовышает шанс §8успешной", "§8заточки §aна " + modifier.getAmount() + "%"), tooltip(new ItemStack(item)).subList(1, 3));
        }
        assertSame(CommonProxy.combatItemRegistry.getItem("modifier_infinity"), CombatItemRegistry.COMBAT.getTabIconItem());
    }

    @Test
    void toolShowsItsLevelBeforeAndAfterSharpening() {
        // staff(-1) reads level 0 of 3 and staff(1) reads level 2 of 3, so in both cases the shown
        // level is one above the argument.
        assertEquals(List.of("Draconic Staff of Power", "", "§7Уровни заточки:", "§7- §cУрон 0 из 3"), tooltip(TestHost.staff(-1)));
        assertEquals("§7- §cУрон 2 из 3", tooltip(TestHost.staff(1)).get(3));
    }

    @Test
    void crystalShowsItsFiveLines() {
        assertEquals(List.of("item.fire_crystal.name", "Используется для улучшения §6дракониевого", "§6снаряжения§7, прокачивает §cурон", "",
            "Снаряжение прокачивается с помощью", "заточки на §a/warp upgrade"), tooltip(new ItemStack(TestHost.fireCrystal)));
    }

    @Test
    void otherItemsShowOnlyTheirName() {
        assertEquals(List.of("Dragon Heart"), tooltip(new ItemStack(ModItems.dragonHeart)));
        assertEquals(List.of("Draconic Staff of Power"), tooltip(new ItemStack(ModItems.draconicDistructionStaff, 1, 1)));
    }
}
