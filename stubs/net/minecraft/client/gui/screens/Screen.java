// Stand-in for Minecraft's Screen, in a 320x240 window.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.*;

public class Screen {
    protected Minecraft minecraft;
    protected int width = 320, height = 240;

    public void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        init();
    }

    protected void init() {}

    /**
     * Ignores shouldCloseOnEsc and focus keys, unlike Minecraft's Screen.
     */
    public boolean keyPressed(KeyEvent event) {
        if (event.key() == 256) onClose();
        return event.key() == 256;
    }

    public boolean keyReleased(KeyEvent event) { return false; }

    public void mouseMoved(double mouseX, double mouseY) {}

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return false; }

    public void onClose() { minecraft.gui.setScreen(null); }

    public String toString() { return getClass().getName(); }
}
