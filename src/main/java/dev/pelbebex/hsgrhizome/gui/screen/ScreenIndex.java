/*
 * Builds a small cross-shaped menu of five grid buttons that either send a chat command or close
 * the screen, and lets the same key binding that opens it also close it. Which key event closes it
 * depends on the closeOnRelease setting. When the setting is on, releasing the key clicks whatever
 * lies under the last cursor position recorded by mouseMoved. When it is off, pressing the key
 * closes the screen at once.
 */
package dev.pelbebex.hsgrhizome.gui.screen;

import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.panel.ScreenPos;
import dev.pelbebex.blandui.screen.BlandScreen;
import dev.pelbebex.blandui.widget.BlandButton;
import dev.pelbebex.hsgrhizome.HSGRhizome;
import dev.pelbebex.hsgrhizome.config.ModConfig;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.NonNull;
import org.lwjgl.glfw.GLFW;

public class ScreenIndex extends BlandScreen {
    /**
     * Last cursor position recorded by mouseMoved; both stay zero until the mouse first moves, and
     * keyReleased replays a click at this point.
     */
    private double mouseX, mouseY;

    @Override
    public void initLayout() {
        BlandPanel panel = BlandPanel.simple();
        panel.setPosition(ScreenPos.CENTER);
        panel.setGrid(34, 34);

        panel.layoutWidgets(p -> {
            int buttonWidth = 32;
            int buttonHeight = 32;
            // The hover color is read once while the layout is built, so a changed config color
            // shows only after the layout is built again.
            int color = ModConfig.getInstance().cfgIndexButtons.color;

            // Up
            p.addGridWidget(BlandButton.create().withMsg(Component.literal("\uD83D\uDDFA"))//
                    .withSize(buttonWidth, buttonHeight).withMsgColorHovered(color)//
                    .withLeftClick((b) -> {
                        // With no player there is no connection to send through, so the click is
                        // ignored and the screen stays open; otherwise the screen closes before
                        // the command is sent, here hsgwarpmenu when that mod is loaded and warp
                        // otherwise.
                        if (minecraft.player == null) return;
                        onClose();
                        if (FabricLoader.getInstance().isModLoaded("hsgwarpmenu")) {
                            minecraft.player.connection.sendCommand("hsgwarpmenu");
                        } else {
                            minecraft.player.connection.sendCommand("warp");
                        }
                    }), 1, 0);
            // Left
            p.addGridWidget(BlandButton.create().withMsg(Component.literal("B")) //
                    .withSize(buttonWidth, buttonHeight).withMsgColorHovered(color)//
                    .withLeftClick((b) -> {
                        if (minecraft.player == null) return;
                        onClose();
                        minecraft.player.connection.sendCommand("bz");
                    }), 0, 1);
            // Right
            p.addGridWidget(BlandButton.create().withMsg(Component.literal("A"))//
                    .withSize(buttonWidth, buttonHeight).withMsgColorHovered(color)//
                    .withLeftClick((b) -> {
                        if (minecraft.player == null) return;
                        onClose();
                        minecraft.player.connection.sendCommand("ah");
                    }), 2, 1);
            // Down
            p.addGridWidget(BlandButton.create().withSize(buttonWidth, buttonHeight)//
                    .withLeftClick((b) -> onClose()), 1, 2);

            // Center
            p.addGridWidget(BlandButton.create().withSize(buttonWidth, buttonHeight).withDrawBg(false)
                    .withMsgColorHovered(color)//
                    .withLeftClick((b) -> onClose()),
                    1, 1);
        });

        addRootPanel(panel);
    }

    /**
     * Records the cursor and does nothing else; the base class method is not called here.
     */
    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
    }

    @Override
    public boolean keyReleased(@NonNull KeyEvent event) {
        if (ModConfig.getInstance().cfgIndexButtons.closeOnRelease && HSGRhizome.keyOpenIndexScreen.matches(event)) {
            // Feeds a left click at the remembered cursor position through the normal mouse
            // handling, so releasing the key over a button acts as a click on it; if mouseClicked
            // reports that nothing handled the click, the menu simply closes.
            if (!this.mouseClicked(new MouseButtonEvent(mouseX, mouseY, new MouseButtonInfo(GLFW.GLFW_MOUSE_BUTTON_LEFT, 0)), false)) {
                onClose();
            }
            // The matching release is consumed in both branches, so it never reaches the base key
            // handling.
            return true;
        }
        return super.keyReleased(event);
    }

    @Override
    public boolean keyPressed(@NonNull KeyEvent event) {
        // Acts only in press mode; with closeOnRelease on, this check fails and the press falls
        // through to super, which leaves closing to keyReleased.
        if (!ModConfig.getInstance().cfgIndexButtons.closeOnRelease && HSGRhizome.keyOpenIndexScreen.matches(event)) {
            onClose();
            return true;
        }
        return super.keyPressed(event);
    }
}
