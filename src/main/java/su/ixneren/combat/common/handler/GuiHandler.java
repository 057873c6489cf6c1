/*
 * Resolves GUI id 0 to a SharpeningContainer on the server and a SharpeningGui on the client, only
 * if an EntityNPCInterface entity overlaps a box around the given coordinates; any other id, or no
 * entity, gives null. Both sides run the same lookup, so container and screen open under the same
 * condition.
 */
package su.ixneren.combat.common.handler;

import cpw.mods.fml.common.network.IGuiHandler;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import noppes.npcs.entity.EntityNPCInterface;

import su.ixneren.combat.client.gui.SharpeningGui;
import su.ixneren.combat.common.container.SharpeningContainer;

public class GuiHandler implements IGuiHandler {


    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {

        if (id == 0) {

            // The box reaches 0.7 each way from the integer coordinates, e.g. x=10 spans 9.3 to
            // 10.7.
            List<EntityNPCInterface> npcs = world.getEntitiesWithinAABB(EntityNPCInterface.class, AxisAlignedBB.getBoundingBox(x - .7, y - .7, z - .7, x + .7, y + .7, z + .7));

            // Opens only when an NPC stands at the given position
            for (EntityNPCInterface npc : npcs) {
                return new SharpeningContainer(player.inventory, world);
            }

        }

        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        if (id == 0) {

            List<EntityNPCInterface> npcs = world.getEntitiesWithinAABB(EntityNPCInterface.class, AxisAlignedBB.getBoundingBox(x - .7, y - .7, z - .7, x + .7, y + .7, z + .7));

            // Returns on the first pass, so only the first entity the query lists is handed to the
            // screen.
            for (EntityNPCInterface npc : npcs) {
                return new SharpeningGui(new SharpeningContainer(player.inventory, world), npc);
            }

        }

        return null;
    }
}
