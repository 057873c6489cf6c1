// Stand-in for Minecraft 1.7.10's EntityPlayerMP: the server's player, whose container changes reach the client as packets would.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * Guis open directly, and slot and progress updates go straight into the client player's open
 * container, where Minecraft sends packets; closing leaves openContainer null, not the player's
 * inventory container.
 */
public class EntityPlayerMP extends EntityPlayer implements ICrafting {

    public EntityPlayerMP(World world, String username) {
        super(world, username);
        MinecraftServer.getServer().players.put(username, this);
    }

    /**
     * The handler's server element becomes the open container, the client element is shown on the
     * client, then the container sends its contents.
     */
    @Override
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object container = handler.getServerGuiElement(id, this, world, x, y, z);
        if (container == null) return;
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen((GuiScreen) handler.getClientGuiElement(id, mc.thePlayer, mc.theWorld, x, y, z));
        openContainer = (Container) container;
        openContainer.addCraftingToCrafters(this);
    }

    public void closeContainer() {
        if (openContainer != null) openContainer.onContainerClosed(this);
        openContainer = null;
    }

    @Override
    public void sendSlotContents(Container container, int slot, ItemStack stack) {
        Container client = Minecraft.getMinecraft().thePlayer.openContainer;
        if (client != null) client.putStackInSlot(slot, stack == null ? null : stack.copy());
    }

    @Override
    public void sendProgressBarUpdate(Container container, int id, int value) {
        Container client = Minecraft.getMinecraft().thePlayer.openContainer;
        if (client != null) client.updateProgressBar(id, value);
    }
}
