/*
 * Server-side container for the sharpening screen, with three input slots for tool, crystal and
 * chance modifier, plus one result slot. Each change to the inputs rebuilds a preview: the tool
 * copied with the next level written to its NBT, with that level's cost and chance.
 * performSharpening charges the cost, rolls the total chance, consumes one of each input, and
 * leaves either the upgraded or the unchanged tool in the result slot. The canTakeResult flag then
 * locks the inputs and stops preview rebuilds until the result is picked up. Chance, cost,
 * availability, bonus and the lock flag reach the client as progress bar values 0 to 4.
 */
package su.ixneren.combat.common.container;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import su.ixneren.combat.common.config.SharpeningConfig;
import su.ixneren.combat.common.data.SharpeningElement;
import su.ixneren.combat.common.items.ISharpeningChanceModifier;
import su.ixneren.combat.common.utils.SharpeningUtils;
import su.ixneren.lib.api.gui.MetaContainer;
import su.ixneren.lib.api.gui.SlotWrapper;
import su.ixneren.lib.handlers.currency.CurrencyHandler;
import su.ixneren.lib.handlers.currency.packets.TransactionResultPacket;
import su.ixneren.lib.handlers.injection.BalanceHandler;
import su.ixneren.lib.handlers.injection.PermissionHandler;
import su.ixneren.lib.handlers.network.NetworkHandler;

public class SharpeningContainer extends MetaContainer {

    public IInventory outputSlot = new InventoryCraftResult();
    /**
     * Any change to the inputs, including decrStackSize during sharpening, reaches markDirty and
     * so recalculates the preview through onCraftMatrixChanged.
     */
    public IInventory inputSlots = new InventoryBasic("Sharpening", true, 3) {
        @Override
        public void markDirty() {
            super.markDirty();
            onCraftMatrixChanged(this);
        }
    };

    public int chance;
    public int cost;
    /**
     * Kept as an int of 1 or 0 so it can travel as a progress bar value.
     */
    public int isSharpeningAvailable;

    /**
     * Bonus percentage taken from the item in the modifier slot, added to chance and capped in
     * getTotalChance.
     */
    public int modifiedChance = 0;

    /**
     * True from a finished sharpening until the result is picked up; while set, every input slot
     * rejects new items.
     */
    private boolean canTakeResult;
    private World theWorld;

    public SharpeningContainer(InventoryPlayer inventory, World world) {
        super(inventory);
        this.theWorld = world;
        final float inventorySlotSize = 54f;
        addInventory(inventory, new SlotWrapper(-inventorySlotSize * 4.5f, 761f, inventorySlotSize, true, true));

        final float sharpeningSlotSize = 85f;

        // Tool slot, holding one item, valid only if it pairs with the crystal currently in slot
        // 1, or on its own if that slot is empty.
        this.addSlot(
            new Slot(inputSlots, 0, 0, 0) {
                @Override
                public boolean isItemValid(ItemStack is) {
                    return !canTakeResult && SharpeningConfig.CONFIG.getData().isValidUpgradePair(is, inputSlots.getStackInSlot(1));
                }

                @Override
                public int getSlotStackLimit() {
                    return 1;
                }
            },
            new SlotWrapper(-sharpeningSlotSize - 184, 391.5f, sharpeningSlotSize, true, true)
        );
        // Crystal slot has no stack limit; each sharpening consumes one crystal.
        this.addSlot(
            new Slot(inputSlots, 1, 0, 0) {
                @Override
                public boolean isItemValid(ItemStack is) {
                    return !canTakeResult && SharpeningConfig.CONFIG.getData().isValidUpgradePair(inputSlots.getStackInSlot(0), is);
                }
            },
            new SlotWrapper(-sharpeningSlotSize + 3, 391.5f, sharpeningSlotSize, true, true)
        );
        this.addSlot(
            new Slot(inputSlots, 2, 0, 0) {
                @Override
                public boolean isItemValid(ItemStack is) {
                    return !canTakeResult && is.getItem() instanceof ISharpeningChanceModifier;
                }
            },
            new SlotWrapper(487.5f, 405, sharpeningSlotSize, true, true)
        );

        final float sharpeningResultSlotSize = 88f;

        // Result slot: players can never place items here, and can take from it only after a
        // sharpening run.
        this.addSlot(
            new Slot(outputSlot, 2, 0, 0) {
                @Override
                public boolean isItemValid(ItemStack is) {
                    return false;
                }

                @Override
                public boolean canTakeStack(EntityPlayer player) {
                    return canTakeResult;
                }

                @Override
                public void onPickupFromSlot(EntityPlayer player, ItemStack stack) {
                    // Picking up the result clears the lock, which reopens the inputs for the next
                    // run.
                    canTakeResult = false;
                }
            },
            new SlotWrapper(161f, 390, sharpeningResultSlotSize, false, true)
        );
    }

    @Override
    public void onCraftMatrixChanged(IInventory inventory) {
        super.onCraftMatrixChanged(inventory);
        // Skipped while a result is waiting, so the markDirty calls in performSharpening do not
        // replace the finished item with a new preview.
        if (inventory == inputSlots && !canTakeResult) {
            updateOutput();
        }
    }

    public void updateOutput() {

        // A modifier alone never produces a preview; both tool and crystal are needed.
        if (inputSlots.getStackInSlot(0) == null || inputSlots.getStackInSlot(1) == null) {
            outputSlot.setInventorySlotContents(0, null);
            isSharpeningAvailable = 0;
            cost = 0;
            chance = 0;
            modifiedChance = 0;
            detectAndSendChanges();
            return;
        }

        ItemStack tool = inputSlots.getStackInSlot(0);
        ItemStack crystal = inputSlots.getStackInSlot(1);

        if (inputSlots.getStackInSlot(2) != null && inputSlots.getStackInSlot(2).getItem() instanceof ISharpeningChanceModifier) {
            ISharpeningChanceModifier modifier = (ISharpeningChanceModifier) inputSlots.getStackInSlot(2).getItem();
            modifiedChance = modifier.getAmount();
        } else {
            modifiedChance = 0;
        }

        if (SharpeningConfig.CONFIG.getData().isValidUpgradePair(tool, crystal)) {

            for (SharpeningElement element : SharpeningConfig.CONFIG.getData().elements) {

                // Finds the element that owns this crystal by item and damage value; the pair
                // check above guarantees it also lists the tool.
                if (element.getItemStack().getItem() == crystal.getItem() &&
                    element.getItemStack().getItemDamage() == crystal.getItemDamage()
                ) {
                    var sharpeningItem = SharpeningUtils.getSharpeningItem(element, tool);
                    var currentLevel = SharpeningUtils.getCurrentLevel(element, tool);

                    var nextLevel = currentLevel + 1;
                    // Levels are indexed by list position: with the three default levels, a tool
                    // at level 1 targets index 2, while a tool at level 2 gives nextLevel 3, which
                    // equals the size, so the element is skipped and the output cleared below.
                    if (nextLevel >= sharpeningItem.getLevels().size()) continue;

                    chance = sharpeningItem.getLevels().get(nextLevel).getChance();
                    cost = sharpeningItem.getLevels().get(nextLevel).getPrice();

                    // The preview is built on a copy so the tool in slot 0 keeps its current level
                    // until a sharpening run.
                    var output = tool.copy();
                    applyUpgrade(output, element, nextLevel);

                    outputSlot.setInventorySlotContents(0, output);
                    isSharpeningAvailable = 1;
                    detectAndSendChanges();
                    return;
                }
            }
        }

        // Reached when the pair is invalid or the tool is already at its last level.
        outputSlot.setInventorySlotContents(0, null);
        isSharpeningAvailable = 0;
        cost = 0;
        chance = 0;
        modifiedChance = 0;
        detectAndSendChanges();
    }

    public int getTotalChance() {
        int total = chance + modifiedChance;
        // Capped at 100, so a 90 percent level with a 20 point modifier gives 100.
        return Math.min(total, 100);
    }

    public boolean checkSharpeningConditions(EntityPlayerMP player) {
        // Operators bypass the balance check; everyone else who is short receives a failed
        // transaction packet with the missing amount, so a cost of 3000 against a balance of
        // 1200.5 reports 1799 after truncation.
        double balance = BalanceHandler.getBalance(player.getCommandSenderName(), CurrencyHandler.getGoldCurrency());
        if (balance < cost && !PermissionHandler.isOp(player)) {
            NetworkHandler.INSTANCE.sendTo(
                new TransactionResultPacket(
                    false,
                    CurrencyHandler.getGoldCurrency().getCurrencyId(),
                    (int) (cost - balance)
                ),
                player
            );
            return false;
        }
        return true;
    }

    public boolean performSharpening(EntityPlayerMP player) {
        // The && binds tighter than ||, so the withdrawal runs only for non-operators, and only
        // after both the availability and output checks pass.
        if (isSharpeningAvailable != 1 ||
            outputSlot.getStackInSlot(0) == null ||
            !PermissionHandler.isOp(player) &&
            !BalanceHandler.withdraw(player.getCommandSenderName(),  cost, CurrencyHandler.getGoldCurrency())
        ) {
            return false;
        }

        // Both outcomes are copied before the inputs are decremented, because a failed run returns
        // the tool at its old level.
        var successOutput = outputSlot.getStackInSlot(0).copy();
        var failedOutput = inputSlots.getStackInSlot(0).copy();
        int chance = getTotalChance();
        // Rolls 0 to 100 inclusive, so a total chance of 90 succeeds on 91 of the 101 possible
        // values.
        int randomNumber = theWorld.rand.nextInt(101);
        boolean success = randomNumber <= chance;

        // Crystal and modifier are consumed on failure as well as success.
        for (int i = 0; i < inputSlots.getSizeInventory(); i++) {
            inputSlots.decrStackSize(i, 1);
        }
        outputSlot.setInventorySlotContents(0, success ? successOutput : failedOutput);
        // Set before the markDirty calls so the preview rebuild they trigger is skipped and the
        // result stays in place.
        canTakeResult = true;

        outputSlot.markDirty();
        inputSlots.markDirty();

        isSharpeningAvailable = 0;
        // Sent separately so the client's copy of the lock flag, read in updateProgressBar case 4,
        // matches the server.
        player.sendProgressBarUpdate(this, 4, canTakeResult ? 1 : 0);

        detectAndSendChanges();
        return success;
    }

    public ItemStack applyUpgrade(ItemStack is, SharpeningElement element, int setLevel) {
        // Writes the level under the element's key at the root of the stack's tag, creating the
        // tag if absent; the same stack is changed and returned.
        if (is.hasTagCompound()) {
            is.getTagCompound().setInteger(element.getNbtTag(), setLevel);
        } else {
            NBTTagCompound nbtTagCompound = new NBTTagCompound();
            nbtTagCompound.setInteger(element.getNbtTag(), setLevel);
            is.setTagCompound(nbtTagCompound);
        }
        return is;
    }


    @Override
    public void addCraftingToCrafters(ICrafting crafting) {
        super.addCraftingToCrafters(crafting);
        // Ids 0 to 4 must match the cases in updateProgressBar.
        crafting.sendProgressBarUpdate(this, 0, chance);
        crafting.sendProgressBarUpdate(this, 1, isSharpeningAvailable);
        crafting.sendProgressBarUpdate(this, 2, cost);
        crafting.sendProgressBarUpdate(this, 3, modifiedChance);
        crafting.sendProgressBarUpdate(this, 4, canTakeResult ? 1 : 0);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void updateProgressBar(int craftingId, int value) {
        switch (craftingId) {
            case 0:
                this.chance = value;
                break;
            case 1:
                this.isSharpeningAvailable = value;
                break;
            case 2:
                this.cost = value;
                break;
            case 3:
                this.modifiedChance = value;
                break;
            case 4:
                this.canTakeResult = value == 1;
                break;
            default:
                break;
        }
    }

    @Override
    public void onContainerClosed(EntityPlayer player) {
        super.onContainerClosed(player);
        // Runs only on the server so the items are dropped once.
        if (!theWorld.isRemote) {
            for (int i = 0; i < inputSlots.getSizeInventory(); ++i) {
                ItemStack itemstack = inputSlots.getStackInSlotOnClosing(i);
                if (itemstack != null) {
                    player.dropPlayerItemWithRandomChoice(itemstack, false);
                }
            }
            // The output is dropped only after a finished run; before that it is a preview copy,
            // while the real tool is still in slot 0 and is dropped above.
            if (canTakeResult && outputSlot.getStackInSlot(0) != null) {
                player.dropPlayerItemWithRandomChoice(outputSlot.getStackInSlot(0), false);
                canTakeResult = false;
            }
            player.inventory.markDirty();
        }
    }

    @Override
    public ItemStack transferStackInSlot(EntityPlayer player, int slotId) {
        ItemStack originalStack = null;
        Slot slot = (Slot) this.inventorySlots.get(slotId);
        if (slot != null && slot.getHasStack()) {
            ItemStack slotStack = slot.getStack();
            originalStack = slotStack.copy();
            // Indexes follow slot order: 0 to 35 are the player inventory, 36 to 38 the three
            // inputs, 39 the result.
            if (slotId == 39) {
                if (!this.mergeItemStack(slotStack, 0, 36, true)) {
                    return null;
                }
                slot.onSlotChange(slotStack, originalStack);
            } else if (slotId != 36 && slotId != 37 && slotId != 38) {
                // Inventory items go into the input slots; mergeItemStack decides where they fit.
                if (slotId >= 0 && slotId < 36) {
                    if (!this.mergeItemStack(slotStack, 36, 39, false)) {
                        return null;
                    }
                }
            } else if (!this.mergeItemStack(slotStack, 0, 36, false)) {
                return null;
            }
            if (slotStack.stackSize == 0) {
                slot.putStack(null);
            } else {
                slot.onSlotChanged();
            }
            // Returning null when nothing moved ends the shift-click.
            if (slotStack.stackSize == originalStack.stackSize) {
                return null;
            }
            // For the result slot this clears canTakeResult, just as a normal pickup does.
            slot.onPickupFromSlot(player, slotStack);
        }
        return originalStack;
    }
}
