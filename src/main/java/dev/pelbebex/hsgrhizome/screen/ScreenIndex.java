/*
 * Shows a centered cross of five square buttons. They open a warp menu, send a chat command, or
 * just close the screen. The binding that opens the screen also closes it: on key press normally,
 * or on key release when closeOnRelease is set. In the release case, the release first clicks
 * whatever button sits under the last tracked cursor position.
 */
package dev.pelbebex.hsgrhizome.screen;

import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.panel.ScreenPos;
import dev.pelbebex.blandui.screen.BlandScreen;
import dev.pelbebex.blandui.widget.BlandButton;
import dev.pelbebex.hsgrhizome.HSGRhizome;
import dev.pelbebex.hsgrhizome.config.ModConfig;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.NonNull;
import org.lwjgl.glfw.GLFW;

public class ScreenIndex extends BlandScreen {
    private static final String CLASS_SCREEN_WARP_MENU = "dev.pelbebex.hsgwarpmenu.screen.ScreenWarpMenu";

    /**
     * Last cursor position seen by mouseMoved, used by keyReleased for its synthetic click. Both
     * values stay 0 until the mouse first moves.
     */
    private double mouseX;
    private double mouseY;

    @Override
    public void initLayout() {
        var panel = BlandPanel.simple();
        panel.setPosition(ScreenPos.CENTER);
        // The buttons below sit at grid positions (1,0), (0,1), (2,1), (1,2) and (1,1), forming a
        // cross around the middle one.
        panel.setGrid(34, 34);

        panel.layoutWidgets(p -> {
            int buttonWidth = 32;
            int buttonHeight = 32;
            // Read once per layout, so a color change shows up the next time the screen is built.
            int color = ModConfig.getInstance().cfgIndexButtons.color;

            p.addGridWidget(BlandButton.create().withMsg(Component.literal("\uD83D\uDDFA")).withSize(buttonWidth, buttonHeight).withMsgColorHovered(color).withLeftClick(button -> onWarpMenu()), 1, 0);

            p.addGridWidget(BlandButton.create().withMsg(Component.literal("B")).withSize(buttonWidth, buttonHeight).withMsgColorHovered(color).withLeftClick(button -> {
                // Without a player there is no connection, so the click does nothing and the
                // screen stays open.
                if (minecraft.player == null) return;
                onClose();
                minecraft.player.connection.sendCommand("bz");
            }), 0, 1);

            p.addGridWidget(BlandButton.create().withMsg(Component.literal("A")).withSize(buttonWidth, buttonHeight).withMsgColorHovered(color).withLeftClick(button -> {
                if (minecraft.player == null) return;
                onClose();
                minecraft.player.connection.sendCommand("ah");
            }), 2, 1);

            p.addGridWidget(BlandButton.create().withSize(buttonWidth, buttonHeight).withLeftClick(button -> onClose()), 1, 2);

            // The middle button has no background and, like the one below it, only closes the
            // screen.
            p.addGridWidget(BlandButton.create().withSize(buttonWidth, buttonHeight).withDrawBg(false).withMsgColorHovered(color).withLeftClick(button -> onClose()), 1, 1);
        });

        addRootPanel(panel);
    }

    // Opens the warp menu mod's screen if it is installed, otherwise falls back to the /warp command.
    private void onWarpMenu() {
        if (FabricLoader.getInstance().isModLoaded("hsgwarpmenu")) {
            // Any failure during lookup or construction is swallowed and falls through to the
            // command below, and so does an instance that is not a Screen.
            try {
                var classScreenWarpMenu = Class.forName(CLASS_SCREEN_WARP_MENU);
                var constructor = classScreenWarpMenu.getConstructor();
                var screenWarpMenu = constructor.newInstance();
                if (screenWarpMenu instanceof Screen screen) {
                    onClose();
                    openScreen(screen);
                    return;
                }
            } catch (Exception ignored) {}
        }

        // With no player, nothing happens and the screen stays open.
        if (minecraft.player != null) {
            onClose();
            minecraft.player.connection.sendCommand("warp");
        }
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
    }

    @Override
    public boolean keyReleased(@NonNull KeyEvent event) {
        if (ModConfig.getInstance().cfgIndexButtons.closeOnRelease && HSGRhizome.keyOpenIndexScreen.matches(event)) {
            // Releasing the key clicks whatever button is under the cursor; close if nothing was hit.
            if (!mouseClicked(new MouseButtonEvent(mouseX, mouseY, new MouseButtonInfo(GLFW.GLFW_MOUSE_BUTTON_LEFT, 0)), false)) {
                onClose();
            }
            return true;
        }

        return super.keyReleased(event);
    }

    @Override
    public boolean keyPressed(@NonNull KeyEvent event) {
        // Without closeOnRelease the binding toggles, so pressing it again while the screen is
        // open closes it.
        if (!ModConfig.getInstance().cfgIndexButtons.closeOnRelease && HSGRhizome.keyOpenIndexScreen.matches(event)) {
            onClose();
            return true;
        }

        return super.keyPressed(event);
    }
}
