package su.ixneren.combat.mixins.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static su.ixneren.combat.TestHost.staff;

import com.brandon3055.draconicevolution.common.ModItems;
import com.brandon3055.draconicevolution.common.entity.EntityPersistentItem;
import com.brandon3055.draconicevolution.common.tileentities.TileUpgradeModifier;
import com.brandon3055.draconicevolution.common.utills.IUpgradableItem.EnumUpgrade;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class MixinsTest {

    /**
     * Runs the mixin's getUpgradePoints handler on an anonymous MixinEnumUpgrade given the
     * target's name. It returns the value the handler set only when the handler cancelled the
     * callback; null means the handler left the points to the original method.
     */
    private static Integer points(EnumUpgrade target, ItemStack stack) {
        MixinEnumUpgrade upgrade = new MixinEnumUpgrade() {
        };
        upgrade.name = target.name;
        CallbackInfoReturnable<Integer> ci = new CallbackInfoReturnable<>("getUpgradePoints", true);
        upgrade.getUpgradePoints(stack, ci);
        return ci.isCancelled() ? ci.getReturnValue() : null;
    }

    @Test
    void sharpenableToolsAreKeptOutOfTheUpgradeModifier() throws Exception {
        Slot slot = new MixinSlotUpgradable(new InventoryBasic("", false, 1), 0, 0, 0) {
        };
        MixinContainerUpgradeModifier container = new MixinContainerUpgradeModifier() {
        };
        // The check is private, so it is reached through reflection.
        Method check = MixinContainerUpgradeModifier.class.getDeclaredMethod("isStackValidForInventory", ItemStack.class, int.class);
        check.setAccessible(true);
        ItemStack other = new ItemStack(ModItems.draconicDistructionStaff, 1, 1);

        // A staff from staff(1) is refused by both the slot and the container, while a plain staff
        // of metadata 1 passes both, and a null stack passes the container.
        assertFalse(slot.isItemValid(staff(1)));
        assertFalse((Boolean) check.invoke(container, staff(1), 0));
        assertTrue(slot.isItemValid(other));
        assertTrue((Boolean) check.invoke(container, other, 0));
        assertTrue((Boolean) check.invoke(container, null, 0));
    }

    @Test
    void coreSyncIsSkippedForASharpenableTool() throws Exception {
        MixinContainerUpgradeModifier container = new MixinContainerUpgradeModifier() {
        };
        TileUpgradeModifier tile = new TileUpgradeModifier();
        // The private tile field is set by reflection so that receiveSyncData finds the stack.
        Field field = MixinContainerUpgradeModifier.class.getDeclaredField("tile");
        field.setAccessible(true);
        field.set(container, tile);
        // Counts func_77973_b calls for each metadata. index copies meta because the anonymous
        // class can only capture an effectively final local.
        int[] itemLookups = new int[2];
        for (int meta = 0; meta < 2; meta++) {
            int index = meta;
            tile.setInventorySlotContents(0, new ItemStack(ModItems.draconicDistructionStaff, 1, meta) {
                @Override
                public Item func_77973_b() {
                    itemLookups[index]++;
                    return super.func_77973_b();
                }
            });
            container.receiveSyncData(EnumUpgrade.ATTACK_DAMAGE.index, 4);
        }
        // Metadata 0 must be handled without any item lookup, while metadata 1 looks up the item
        // twice.
        assertEquals(0, itemLookups[0]);
        assertEquals(2, itemLookups[1]);
    }

    @Test
    void upgradePointsFollowTheSharpeningLevel() {
        // The staff's base is 8 for any upgrade, and staff(2) adds 3 on attack damage. RF capacity
        // and a dragon heart leave the callback uncancelled.
        assertEquals(8, points(EnumUpgrade.ATTACK_DAMAGE, staff(-1)));
        assertEquals(8 + 3, points(EnumUpgrade.ATTACK_DAMAGE, staff(2)));
        assertNull(points(EnumUpgrade.RF_CAPACITY, staff(2)));
        assertNull(points(EnumUpgrade.ATTACK_DAMAGE, new ItemStack(ModItems.dragonHeart)));
    }

    @Test
    void dragonHeartLeavesAStillHeartOnTheServerOnly() {
        // On both a server world and a client world the heart dies on its first update, but only
        // the server world gains an entity.
        for (boolean remote : new boolean[] {false, true}) {
            World world = new World(remote);
            MixinEntityDragonHeart heart = new MixinEntityDragonHeart(world) {
            };
            heart.setPosition(1, 70, 2);
            heart.onUpdate();

            assertTrue(heart.isDead);
            assertEquals(remote ? 0 : 1, world.loadedEntityList.size());
        }
        // A heart left at its default position must leave a persistent dragon heart item with zero
        // motion and no pickup delay.
        World world = new World(false);
        new MixinEntityDragonHeart(world) {
        }.onUpdate();
        EntityPersistentItem item = (EntityPersistentItem) world.loadedEntityList.get(0);
        assertEquals(ModItems.dragonHeart, item.getEntityItem().getItem());
        assertEquals(List.of(0.0, 0.0, 0.0, 0.0), List.of(item.motionX, item.motionY, item.motionZ, (double) item.delayBeforeCanPickup));
    }
}
