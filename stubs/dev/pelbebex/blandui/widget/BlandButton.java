// Stand-in for BlandUI's BlandButton.
package dev.pelbebex.blandui.widget;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class BlandButton {
    public int x, y, width, height;
    private Component msg = Component.literal("");
    private int msgColorHovered = 0xFFFFFFFF;
    private Consumer<BlandButton> leftClick = button -> {};

    public static BlandButton create() { return new BlandButton(); }

    public BlandButton withMsg(Component msg) { this.msg = msg; return this; }

    public BlandButton withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BlandButton withMsgColorHovered(int color) { msgColorHovered = color; return this; }

    public BlandButton withDrawBg(boolean drawBg) { return this; }

    public BlandButton withLeftClick(Consumer<BlandButton> leftClick) { this.leftClick = leftClick; return this; }

    public boolean click(double mouseX, double mouseY) {
        boolean hit = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        if (hit) onClick(mouseX);
        return hit;
    }

    protected void onClick(double mouseX) { leftClick.accept(this); }

    protected String label() { return msg.text(); }

    public String toString() { return String.format("[%s] %d,%d %dx%d #%08X", label(), x, y, width, height, msgColorHovered); }
}
