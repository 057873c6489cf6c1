/*
 * Client-side screen for sharpening gear with crystals. Each frame the background layer dims the
 * screen, draws a copy of the NPC, the main panel, the player inventory, the chance row, the
 * modifier panel and the help bar. Clicking the price button while the container reports
 * availability sends a RequestSharpeningPacket. The foreground layer draws any modal pane, the
 * balance, the slot tooltips and the result animation. performSharpeningAnimation starts that
 * animation and records the result. The startX/startY anchor is set in the background layer before
 * drawOverlay, drawChance and drawHint read it, so those helpers must run after it in the same
 * frame.
 */
package su.ixneren.combat.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import noppes.npcs.entity.EntityCustomNpc;
import noppes.npcs.entity.EntityNPCInterface;

import org.lwjgl.opengl.GL11;

import su.ixneren.combat.Reference;
import su.ixneren.combat.common.config.SharpeningConfig;
import su.ixneren.combat.common.container.SharpeningContainer;
import su.ixneren.combat.common.data.SharpeningElement;
import su.ixneren.combat.common.items.EnumChanceModifier;
import su.ixneren.combat.common.network.RequestSharpeningPacket;
import su.ixneren.combat.proxy.CommonProxy;
import su.ixneren.lib.api.animations.Animation;
import su.ixneren.lib.api.animations.AnimationState;
import su.ixneren.lib.api.animations.IAnimation;
import su.ixneren.lib.api.fonts.CustomFontRenderer;
import su.ixneren.lib.api.fonts.FontTypes;
import su.ixneren.lib.api.fonts.PlaceType;
import su.ixneren.lib.api.gui.GuiContainerMeta;
import su.ixneren.lib.api.gui.GuiScreenMeta;
import su.ixneren.lib.api.gui.MetaAsset;
import su.ixneren.lib.api.gui.MetaContainer;
import su.ixneren.lib.api.gui.utils.ButtonRenderUtils;
import su.ixneren.lib.api.gui.utils.RenderUtils;
import su.ixneren.lib.api.gui.utils.ScaleManager;
import su.ixneren.lib.api.info.EnumColorScheme;
import su.ixneren.lib.api.info.InfoButton;
import su.ixneren.lib.api.info.InfoElement;
import su.ixneren.lib.api.info.InfoModalPane;
import su.ixneren.lib.handlers.currency.Currency;
import su.ixneren.lib.handlers.currency.CurrencyHandler;
import su.ixneren.lib.handlers.data.FormatUtils;
import su.ixneren.lib.utils.ColorUtils;

public class SharpeningGui extends GuiContainerMeta {

    /**
     * The same object handed to the superclass, cast once to reach the sharpening fields (input
     * slots, cost, availability flag, chance values); passing any other MetaContainer type fails
     * the cast in the constructor.
     */
    private final SharpeningContainer container;

    /**
     * Holds a detached copy made by loadNPC, never the live entity; it stays null if the
     * constructor got a null NPC.
     */
    private EntityNPCInterface npc;

    /**
     * Top-left anchor of the 680-unit-wide main panel, recomputed every frame in
     * drawGuiContainerBackgroundLayer so layout follows window resizes.
     */
    private float startX = 0f;
    private float startY = 0f;

    /**
     * Outcome of the last sharpening, stored by performSharpeningAnimation; it picks the "success"
     * or "failed" texture set each frame and is false until the first result arrives.
     */
    private boolean success = false;

    public SharpeningGui(MetaContainer container, EntityNPCInterface npc) {
        super(container);
        this.container = (SharpeningContainer) container;

        this.loadNPC(npc);
    }

    /**
     * Clones the NPC by writing it to an NBT compound and reading that into a fresh
     * EntityCustomNpc in the same world. Display changes below then affect only the copy. A null
     * argument leaves the current copy untouched.
     */
    public void loadNPC(EntityNPCInterface npc) {
        if (npc != null) {
            EntityCustomNpc tempNPC = new EntityCustomNpc(npc.worldObj);
            NBTTagCompound nbt = new NBTTagCompound();
            npc.writeToNBT(nbt);
            tempNPC.readFromNBT(nbt);
            this.npc = tempNPC;
            // Changed on the copy only, so the real NPC keeps its own name display setting.
            this.npc.display.showName = 2;
        }
    }

    @Override
    public void initGui() {
        super.initGui();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        super.drawScreen(mouseX, mouseY, ticks);
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float ticks, int mouseX, int mouseY) {
        // draw GUI background
        startX = this.width / 2.0f - ScaleManager.get(680.0f) / 2.0f;
        startY = ScaleManager.get(264);
        // Full-screen 0.7 black, then a second 0.7 band from y 199 to 829 (corner coordinates, as
        // in drawCurrencyDue). Where they overlap the darkness compounds to 1 - 0.3 * 0.3 = 0.91.
        RenderUtils.drawColoredRect(0, 0, this.width, this.height, Color.BLACK, 0.7f);
        RenderUtils.drawColoredRect(0, ScaleManager.get(199.0f), this.width, ScaleManager.get(829.0f), Color.BLACK, 0.7f);
        // draw NPC
        RenderUtils.drawNPC(npc, this.width / 2.0f - ScaleManager.get(355.0f) - ScaleManager.get(160.0f + 160.0f), ScaleManager.get(1197.0f), ScaleManager.get(300.0f), ScaleManager.get(500.0f), 20.0f, 0.0f);

        GL11.glPushMatrix();
        { // draw main GUI
            RenderUtils.drawRect(this.width / 2.0f, ScaleManager.get(264.0f), ScaleManager.get(680.0f), ScaleManager.get(411.0f), MetaAsset.of("metacombat", "textures/gui/sharpening/background.png"), PlaceType.CENTERED);
            RenderUtils.drawInventory(this.width / 2.0f, ScaleManager.get(710.0f), PlaceType.CENTERED);
            // These helpers position themselves from startX/startY, which must already be set
            // above.
            this.drawTitle();
            this.drawOverlay();
            this.drawChance();
            this.drawChanceModifier();
            this.drawHint();
        }
        GL11.glPopMatrix();

        super.drawGuiContainerBackgroundLayer(ticks, mouseX, mouseY);
    }

    /**
     * Keyframes are percentages of the 2000 ms duration: 10 is 200 ms and 90 is 1800 ms. The last
     * state ends at opacity 0.12 rather than 0.
     */
    private final Animation backgroundAnimation = Animation.of(2000L)
            .addState(AnimationState.of(0)
                    .setOpacity(0)) // start animation
            .addState(AnimationState.of(10)
                    .setOpacity(1)) // 0.2 seconds - show background
            .addState(AnimationState.of(90)
                    .setOpacity(1)) // 1.6 seconds of wait
            .addState(AnimationState.of(100)
                    .setOpacity(0.12f)); // 0.2 seconds - hide background
    /**
     * The three icon animations are identical 500 ms pulses (50 = 250 ms).
     * performSharpeningAnimation starts them at 0, 200 and 400 ms offsets, so the icon bursts one
     * after another while growing to five times size and fading out.
     */
    private final Animation iconAnimationOne = Animation.of(500L)
            .addState(AnimationState.of(0)
                    .setOpacity(0)
                    .setScale(0)) // start animation
            .addState(AnimationState.of(50)
                    .setOpacity(1)
                    .setScale(1)) // 0.25 seconds - show icon and scale up it
            .addState(AnimationState.of(100)
                    .setOpacity(0)
                    .setScale(5)); // 0,25 seconds - hide icon and end animation
    private final Animation iconAnimationTwo = Animation.of(500L)
            .addState(AnimationState.of(0)
                    .setOpacity(0)
                    .setScale(0)) // start animation
            .addState(AnimationState.of(50)
                    .setOpacity(1)
                    .setScale(1)) // 0.25 seconds - show icon and scale up it
            .addState(AnimationState.of(100)
                    .setOpacity(0)
                    .setScale(5)); // 0,25 seconds - hide icon and end animation
    private final Animation iconAnimationThree = Animation.of(500L)
            .addState(AnimationState.of(0)
                    .setOpacity(0)
                    .setScale(0)) // start animation
            .addState(AnimationState.of(50)
                    .setOpacity(1)
                    .setScale(1)) // 0.25 seconds - show icon and scale up it
            .addState(AnimationState.of(100)
                    .setOpacity(0)
                    .setScale(5)); // 0,25 seconds - hide icon and end animation

    /**
     * Advances all four animations once per call, then draws the background and each icon only
     * while they run. The texture prefix builds names such as "success_background.png" or
     * "failed_icon.png".
     */
    public void drawAnimation(boolean result) {
        final String texture = result ? "success" : "failed";

        // Each animation is advanced here before its running state, opacity and scale are read in
        // the draws below.
        backgroundAnimation.update();
        iconAnimationOne.update();
        iconAnimationTwo.update();
        iconAnimationThree.update();

        // background animation
        if (backgroundAnimation.isRunning()) {
            final double opacity = backgroundAnimation.getOpacity();
            GL11.glPushMatrix(); {
                GL11.glColor4d(1, 1, 1, opacity);
                RenderUtils.drawRect(0, 0, this.width, this.height, MetaAsset.of("metacombat", "textures/gui/sharpening/animation/" + texture + "_background.png"));
                // Resets the color to opaque white so the fading alpha does not tint whatever is
                // drawn next.
                GL11.glColor4d(1, 1, 1, 1);
            } GL11.glPopMatrix();
        }

        this.drawAnimationIcon(texture, iconAnimationOne);
        this.drawAnimationIcon(texture, iconAnimationTwo);
        this.drawAnimationIcon(texture, iconAnimationThree);
    }

    public void drawAnimationIcon(String texture, IAnimation animation) {
        if (animation.isRunning()) {
            final double opacity = animation.getOpacity();
            final double scale = animation.getScale();
            GL11.glPushMatrix(); {
                // Keeps the scaled icon centered on (width/2 + 205, 434) by subtracting half the
                // scaled 128-unit size. At scale 5 the icon spans 640 units, so the origin moves
                // 320 left and up. z 500 lifts it above the panel.
                GL11.glTranslated(this.width / 2.0f + ScaleManager.get(205.0f) - ScaleManager.get(128.0f) * scale / 2.0f, ScaleManager.get(434.0f) - ScaleManager.get(128.0f) * scale / 2.0f, 500);
                // Scaling is applied after the translate, so only the icon drawn at the local
                // origin grows and its center stays fixed.
                GL11.glScaled(scale, scale, scale);
                GL11.glColor4d(1, 1, 1, opacity);
                RenderUtils.drawRect(0, 0, ScaleManager.get(128.0f), ScaleManager.get(128.0f), MetaAsset.of("metacombat", "textures/gui/sharpening/animation/" + texture + "_icon.png"));
                GL11.glColor4d(1, 1, 1, 1);
            } GL11.glPopMatrix();
        }
    }

    /**
     * Runs inside a z offset of 900 so everything here covers the slots. A modal pane is always
     * drawn first. The balance is hidden only for the help pane. Tooltips and the result animation
     * appear only when no pane is open.
     */
    @Override
    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        super.drawGuiContainerForegroundLayer(mouseX, mouseY);
        GL11.glPushMatrix();
        {
            GL11.glTranslatef(0.0F, 0, 900.0F);

            if (this.getCurrentModalPane() != null)
                this.getCurrentModalPane().draw(mouseX, mouseY, true);

            if (!(this.getCurrentModalPane() instanceof InfoModalPane)) {
                RenderUtils.drawBalance(ScaleManager.get(25), ScaleManager.get(25), 0.7f);

                if (this.getCurrentModalPane() == null) {
                    this.drawSlotTooltips();
                    // This is the only place drawAnimation runs, so while any modal pane is open
                    // the animations are neither updated nor drawn.
                    this.drawAnimation(success);
                }
            }
        }
        GL11.glPopMatrix();
    }

    /**
     * Returns early unless the screen is on layer 0, nothing is held on the cursor and a slot is
     * hovered. Slot numbers 36, 37 and 38 are matched here to input slots 0, 1 and 2. Each tooltip
     * appears only while its slot is empty.
     */
    public void drawSlotTooltips() {
        if (layer != 0 || mc.thePlayer.inventory.getItemStack() != null || theSlot == null)
            return;

        final List<String> names = new ArrayList<>();

        switch (theSlot.slotNumber) {
            // if mouse pointing at tool slot and tool isn't present
            case 36:
                if (container.inputSlots.getStackInSlot(0) == null) {
                    // Valid tools are filtered by whatever crystal sits in slot 1, which may be
                    // null. An empty list shows no tooltip at all.
                    final List<ItemStack> tools = SharpeningConfig.CONFIG.getData().getValidTools(container.inputSlots.getStackInSlot(1));
                    if (tools.isEmpty()) return;

                    names.add("§bСлот для драконьевых вещей");
                    names.add("§8Элемент драконьевого снаряжения");
                    names.add("§8который будет улучшен");
                    names.add("");
                    names.add("§f§bСюда можно положить:");

                    // Entries are deduplicated by display name, so two tools that share a name are
                    // listed once.
                    for (ItemStack is : tools) {
                        final String name = "§8- §7" + is.getDisplayName();
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }

                    this.drawHoveringText(names, (int) this.mouseX, (int) this.mouseY, (int) ScaleManager.get(3), getFontRenderer());
                }
                break;
            // if mouse pointing at crystal slot and crystal isn't present
            case 37:
                if (container.inputSlots.getStackInSlot(1) == null) {
                    // The crystal list is narrowed by the tool currently in slot 0.
                    final List<SharpeningElement> crystals = SharpeningConfig.CONFIG.getData().getValidCrystals(container.inputSlots.getStackInSlot(0));
                    if (crystals.isEmpty()) return;

                    names.add("§bСлот для кристалла");
                    names.add("§8Он будет потрачен на заточку предмета");
                    names.add("");
                    names.add("§bКристаллы, которые можно применить:");

                    for (SharpeningElement element : crystals) {
                        // A failing element prints its stack trace and is skipped, so one broken
                        // entry does not hide the rest of the list.
                        try {
                            final String name = "§7" + element.getItemStack().getDisplayName() + " §8прокачивает§r " + element.getDisplayName().toLowerCase();
                            if (!names.contains(name)) {
                                names.add(name);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    this.drawHoveringText(names, (int) this.mouseX, (int) this.mouseY, (int) ScaleManager.get(3), getFontRenderer());
                }
                break;
            // if mouse pointing at modifier slot and modifier isn't present
            case 38:
                // Each EnumChanceModifier constant maps to the registry item "modifier_" plus its
                // lowercased name. The "§b" color code is stripped from the display name so the
                // entry keeps the gray prefix color. names.size() > 1 holds whenever the enum has
                // at least one constant.
                if (container.inputSlots.getStackInSlot(2) == null) {
                    names.add("§bСюда можно положить:");
                    for (EnumChanceModifier modifier : EnumChanceModifier.values()) {
                        names.add("§8- " + new ItemStack(CommonProxy.combatItemRegistry.getItem("modifier_" + modifier.toString().toLowerCase())).getDisplayName().replace("§b", ""));
                    }
                    if (names.size() > 1)
                        this.drawHoveringText(names, (int) this.mouseX, (int) this.mouseY, (int) ScaleManager.get(3), getFontRenderer());
                }
                break;
        }
    }

    public void drawTitle() {
        CustomFontRenderer.drawString(FontTypes.minecraftSeven, "Заточка", this.width / 2.0f, ScaleManager.get(149), ScaleManager.get(80.0f), 0xFFFFFF, PlaceType.CENTERED);
    }

    /**
     * Draws the fixed icons and labels at offsets from startX/startY, then the price button. A
     * packet is sent only when the button reports a click, isClicked() is true, and the container
     * flag allows sharpening.
     */
    public void drawOverlay() {
        RenderUtils.drawRect(startX + ScaleManager.get(181), startY + ScaleManager.get(144), ScaleManager.get(52.0f), ScaleManager.get(52.0f), MetaAsset.of("metacombat", "textures/gui/sharpening/plus_icon.png"));
        RenderUtils.drawRect(startX + ScaleManager.get(368), startY + ScaleManager.get(140), ScaleManager.get(88.0f), ScaleManager.get(60.0f), MetaAsset.of("metacombat", "textures/gui/sharpening/arrow_icon.png"));
        RenderUtils.drawRect(startX + ScaleManager.get(481), startY + ScaleManager.get(106), ScaleManager.get(128.0f), ScaleManager.get(128.0f), MetaAsset.of("metacombat", "textures/gui/sharpening/sharpening_result_background.png"));
        CustomFontRenderer.drawString(FontTypes.minecraftRus, "Предмет", startX + ScaleManager.get(61), startY + ScaleManager.get(97.5f), ScaleManager.get(20.0f), 0x555555, PlaceType.DEFAULT);
        CustomFontRenderer.drawString(FontTypes.minecraftRus, "Кристалл", startX + ScaleManager.get(238), startY + ScaleManager.get(97.5f), ScaleManager.get(20.0f), 0x555555, PlaceType.DEFAULT);

        // isSharpeningAvailable is an int flag; only the value 1 enables the button, and any other
        // value shows the gray disabled style.
        final boolean canPerformSharpening = this.container.isSharpeningAvailable == 1;

        // The required layer passed is 0 when available and 1000 otherwise. Colors switch between
        // green and gray. The amount shown is the container's cost in gold currency, with the
        // currency's own display color as the price color.
        final boolean isClicked = drawDueButton(this, width / 2.0f - ScaleManager.get(437.0f) / 2.0f, startY + ScaleManager.get(296.0f),
                ScaleManager.get(437.0f), ScaleManager.get(80.0f), canPerformSharpening ? 0 : 1000, ScaleManager.get(24.0f), ScaleManager.get(28), CurrencyHandler.getGoldCurrency(), this.container.cost,
                "ЗАТОЧИТЬ ЗА", canPerformSharpening ? Color.decode("#97DC32") : Color.decode("#3F3F3F"), canPerformSharpening ? Color.decode("#00AA00") : Color.decode("#3F3F3F"),
                canPerformSharpening ? Color.decode("#FFFFFF") : Color.decode("#AAAAAA"), ScaleManager.get(6), CurrencyHandler.getGoldCurrency().getCurrencyDisplayColor()) && this.isClicked();
        // The packet carries no fields set here, so the request depends on state the server
        // already has for this container.
        if (isClicked && canPerformSharpening) {
            final RequestSharpeningPacket packet = new RequestSharpeningPacket();
            packet.sendToServer();
        }
    }

    /**
     * Measures first, then draws. The price width comes from a non-drawing call to
     * drawCurrencyDue, and the label plus price block is centered inside the button. Example: text
     * 200, gap 10, price 90 gives a total of 300; with xPos 100 and width 437, the text starts at
     * 100 + 218.5 - 150 = 168.5. The return value is whatever drawGradientButton returns.
     */
    public static boolean drawDueButton(GuiScreenMeta gui, float xPos, float yPos, float width, float height,
                                       int requiredLayer, float fontSize, float currencyFontSize, Currency currency,
                                       int amount, String text, Color colorOne, Color colorTwo,
                                       Color textColor, float currencySpaceBetween, String color) {
        // font height calculation
        float fontHeight = fontSize * 1.43f;
        float currencyFontHeight = currencyFontSize * 1.43f;
        // y position for currency
        float currencyYPos = yPos + (height / 2f) - (currencyFontHeight / 2f);
        // space between text and currency
        float spaceBetween = ScaleManager.get(10);
        // get text width
        float textWidth = CustomFontRenderer.getStringWidth(FontTypes.minecraftFive, text, fontSize);
        // zero draw for currency to calculate width for text start X position
        float currencyWidth = drawCurrencyDue(xPos, currencyYPos, currencyFontHeight, currencyFontSize, currency, amount, false, currencySpaceBetween, color);
        // The same width measured in the draw == false pass is reused for centering, so both
        // passes must use identical arguments.
        float totalWidth = textWidth + spaceBetween + currencyWidth;
        // text start X position + half width of button - half width of all elements
        float textStartX = xPos + (width / 2f) - (totalWidth / 2f);

        // draw button
        boolean isClicked = ButtonRenderUtils.drawGradientButton(gui, xPos, yPos, width, height, requiredLayer, colorOne, colorTwo);

        // draw text
        CustomFontRenderer.drawString(FontTypes.minecraftFive, text, textStartX, yPos + (height / 2f) - (fontHeight / 2f), fontSize, textColor.getRGB(), PlaceType.DEFAULT);

        // draw currency
        drawCurrencyDue(textStartX + textWidth + spaceBetween, currencyYPos, currencyFontHeight, currencyFontSize, currency, amount, true, currencySpaceBetween, color);

        // return button hover status
        return isClicked;
    }

    /**
     * Builds "§" + color + formatted amount; a null color falls back to the currency's display
     * color. With height 40: offset 15, background 15 + text + 46.25, icon 48. The returned width
     * is offset + text + icon + spacing rather than the background width. When draw is false
     * nothing is rendered and only that width is computed.
     */
    public static float drawCurrencyDue(float xPos, float yPos, float height, float fontSize, Currency currency, int amount, boolean draw, float currencySpaceBetween, String color) {
        String text = "§" + ((color == null) ? currency.getCurrencyDisplayColor() : color) + FormatUtils.beautifyValue(amount);
        float textWidth = CustomFontRenderer.getStringWidth(FontTypes.minecraftFive, text, fontSize);
        float firstOffset = height * 0.375f;

        float bgWidth = firstOffset + textWidth + (height * 1.156250f);
        float iconSize = height * 1.2f;

        if (draw) {
            // draw semi-transparent background
            RenderUtils.drawColoredRect(xPos, yPos, xPos + bgWidth, yPos + height, Color.black, 0.4f);
            // draw balance value
            CustomFontRenderer.drawString(FontTypes.minecraftFive, text, xPos + firstOffset, yPos, fontSize);
            // draw currency icon
            RenderUtils.drawRect(xPos + firstOffset + textWidth + currencySpaceBetween, yPos + (height / 2f) - (iconSize / 2f), iconSize, iconSize, currency.getIcon());
        }

        return firstOffset + textWidth + iconSize + currencySpaceBetween;
    }

    /**
     * Starts the background and the first icon immediately, and the other two icons after 200 ms
     * and 400 ms. It plays "sharpening_success" or "sharpening_failed" under the resource prefix,
     * then stores the result that drawAnimation uses to pick textures on the following frames.
     */
    @SideOnly(Side.CLIENT)
    public void performSharpeningAnimation(boolean success) {
        backgroundAnimation.start();
        iconAnimationOne.start();
        iconAnimationTwo.start(200L);
        iconAnimationThree.start(400L);

        Minecraft.getMinecraft().getSoundHandler().playSound(
                PositionedSoundRecord.func_147674_a(new ResourceLocation(
                        Reference.RESOURCE_PREFIX + "sharpening_" + (success ? "success" : "failed")
                ), 1.0F)
        );
        this.success = success;
    }

    /**
     * Draws the "how it works" bar 316 units right of startX, highlighted on hover, with an info
     * icon at its right end. A click while hovered opens infoModalPane. From then on the
     * foreground layer draws that pane and suppresses the balance, tooltips and animation.
     */
    public void drawHint() {
        float x = startX + ScaleManager.get(189 + 127);
        float y = startY + ScaleManager.get(35);

        float width = ScaleManager.get(334);
        float height = ScaleManager.get(36);

        boolean isHover = this.isHover(x, y, width, height, 0);

        RenderUtils.drawColoredRectWidthHeight(x, y, width, height, isHover ? Color.decode("#1C1C54") : Color.decode("#15153F"), 1f);
        CustomFontRenderer.drawString(FontTypes.minecraftSeven, "Как работает заточка?", x + ScaleManager.get(10), y + ScaleManager.get(3f), ScaleManager.get(24f), isHover ? 0xFFFF55 : 0xFFFFFF, PlaceType.DEFAULT);

        RenderUtils.drawRect(x + ScaleManager.get(156 + 135.28), startY + ScaleManager.get(23), ScaleManager.get(54.37f), ScaleManager.get(56), MetaAsset.of("metacombat", "textures/gui/sharpening/info_icon.png"));

        if (isHover && this.isClicked()) {
            this.setCurrentModalPane(infoModalPane);
        }

    }

    /**
     * Built in a field initializer, which runs after super(container) returns and before the
     * constructor body. The screen passed in is therefore this instance before its container cast.
     * It holds two pages (an image and lines each) on layer 730. Its green button clears the modal
     * pane, which returns the screen to normal drawing.
     */
    private final InfoModalPane infoModalPane = InfoModalPane.builder()
            .title("§aПомощь:§f Заточка")
            .currentScreen(this)
            .layer(730)
            .element(
                    InfoElement.builder()
                            .image(MetaAsset.of("metacombat", "textures/gui/sharpening/info/info1.png"))
                            .line("§6Драконьевое снаряжение§7 можно").line("прокачать с помощью §dкристаллов§7.")
                            .line("")
                            .line("Например, §eвоздушный кристалл")
                            .line("§7увеличивает §eскорость копания§7, а")
                            .line("§cогненный кристалл§7 — §cурон§7.")
                            .build()
            )
            .element(
                    InfoElement.builder()
                            .image(MetaAsset.of("metacombat", "textures/gui/sharpening/info/info2.png"))
                            .line("§7Есть шанс, что §dкристалл§7 сломается")
                            .line("§7в процессе заточки и §8предмет не")
                            .line("§8будет улучшен§7.")
                            .line("")
                            .line("Повысить шанс §aуспешной заточки§7")
                            .line("§7можно с помощью §dмодификаторов§7.")
                            .build()
            )
            .button(
                    InfoButton.builder()
                            .text("Понятно")
                            .onClick(gui -> gui.setCurrentModalPane(null))
                            .backgroundColors(EnumColorScheme.GREEN_BUTTON.getColors())
                            .build()
            )
            .build();

    /**
     * Centers one row: a gray label, then a colored box with the total chance. When modifiedChance
     * is nonzero the box turns purple and gains a modifier icon. Example with identity scaling:
     * label 220, "45%" 40 wide, unmodified box 10 + 10 + 40 = 60, row 220 + 8 + 60 = 288, start
     * width/2 - 144.
     */
    public void drawChance() {
        float space = ScaleManager.get(8);
        float modifierIconWidth = ScaleManager.get(51);
        boolean isModified = container.modifiedChance != 0;

        String text = "Шанс успешной заточки:";
        String chanceText = container.getTotalChance() + "%";

        float chanceTextWidth = CustomFontRenderer.getStringWidth(FontTypes.minecraftRus, chanceText, ScaleManager.get(20));
        float textWidth = CustomFontRenderer.getStringWidth(FontTypes.minecraftRus, text, ScaleManager.get(20));
        float boxWidth = calculateChanceBoxWidth(chanceText, modifierIconWidth, isModified);
        float totalWidth = textWidth + space + boxWidth;
        // additional space between percentages text and modifier icon
        if (isModified)
            totalWidth += modifierIconWidth / 2f;
        float startingX = width / 2f - totalWidth / 2f;

        float boxX = startingX + textWidth + space;
        float boxY = startY + ScaleManager.get(290 - 36);

        CustomFontRenderer.drawString(FontTypes.minecraftRus, text, startingX, startY + ScaleManager.get(260), ScaleManager.get(20), 0x555555, PlaceType.DEFAULT);
        RenderUtils.drawColoredRectWidthHeight(boxX, boxY, boxWidth, ScaleManager.get(32), ColorUtils.decode(isModified ? 0x3F153F : 0x3F1515), 1f);
        CustomFontRenderer.drawString(FontTypes.minecraftRus, chanceText, boxX + ScaleManager.get(10), boxY + ScaleManager.get(7.5f), ScaleManager.get(20), isModified ? 0xFF55FF : 0xFF5555, PlaceType.DEFAULT);

        if (isModified) {
            RenderUtils.drawRect(boxX + ScaleManager.get(10) + chanceTextWidth, boxY, modifierIconWidth, ScaleManager.get(32), MetaAsset.of("metacombat", "textures/gui/sharpening/modifier_icon.png"));
        }
    }

    /**
     * Box width is left padding 10 plus the text width, plus right padding of either 10 or half
     * the modifier icon width when modified. A 40-wide text gives 60 unmodified or 75.5 with a
     * 51-wide icon.
     */
    public float calculateChanceBoxWidth(String text, float modifierWidth, boolean modified) {
        float baseWidth = ScaleManager.get(10) + (modified ? modifierWidth / 2f : ScaleManager.get(10));
        float textWidth = CustomFontRenderer.getStringWidth(FontTypes.minecraftRus, text, ScaleManager.get(20));

        return baseWidth + textWidth;
    }

    /**
     * Panel placed 355 right of screen center, 15 past the main panel's right edge of center + 340
     * at identity scale. It sits at the same top y of 264, with its text centered on the panel's
     * middle at elementX + 175.
     */
    public void drawChanceModifier() {
        float elementX = this.width / 2.0f + ScaleManager.get(355);
        float elementY = ScaleManager.get(264);

        float centerX = elementX + ScaleManager.get(350) / 2f;

        // background
        RenderUtils.drawRect(elementX, elementY, ScaleManager.get(350), ScaleManager.get(353), MetaAsset.of("metacombat", "textures/gui/sharpening/chance_modifier_background.png"));
        // modifier slot background
        RenderUtils.drawRect(elementX + ScaleManager.get(107), elementY + ScaleManager.get(117), ScaleManager.get(135), ScaleManager.get(135), MetaAsset.of("metacombat", "textures/gui/sharpening/chance_modifier_slot_background.png"));

        // title text
        CustomFontRenderer.drawString(FontTypes.minecraftRus, "Модификатор", centerX, elementY + ScaleManager.get(39), ScaleManager.get(28), 0xFF55FF, PlaceType.CENTERED);
        // The title is split over two lines at y +39 and +75 because the centered string is not
        // wrapped automatically.
        CustomFontRenderer.drawString(FontTypes.minecraftRus, "успеха", centerX, elementY + ScaleManager.get(75), ScaleManager.get(28), 0xFF55FF, PlaceType.CENTERED);

        // text description
        CustomFontRenderer.drawString(FontTypes.minecraftRus, "Повышает шанс успеха", centerX, elementY + ScaleManager.get(266), ScaleManager.get(20), 0x55FF55, PlaceType.CENTERED);
        CustomFontRenderer.drawString(FontTypes.minecraftRus, "заточки", centerX, elementY + ScaleManager.get(295), ScaleManager.get(20), 0x55FF55, PlaceType.CENTERED);
    }
}
