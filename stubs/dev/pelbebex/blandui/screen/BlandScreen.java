// Stand-in for BlandUI's BlandScreen.
package dev.pelbebex.blandui.screen;

import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.widget.BlandButton;

import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;

public class BlandScreen extends Screen {
    private final List<BlandButton> widgets = new ArrayList<>();
    private final Screen parent;
    private final Consumer<BlandScreen> layout;

    public BlandScreen() { this(null); }

    public BlandScreen(Screen parent) { this(parent, null); }

    public BlandScreen(Screen parent, Consumer<BlandScreen> layout) {
        this.parent = parent;
        this.layout = layout;
    }

    protected void init() {
        widgets.clear();
        initLayout();
    }

    public void initLayout() { layout.accept(this); }

    public void addRootPanel(BlandPanel panel) { widgets.addAll(panel.place(width, height)); }

    public void openScreen(Screen screen) { minecraft.gui.setScreen(screen); }

    public void onClose() { minecraft.gui.setScreen(parent); }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        return widgets.stream().anyMatch(widget -> widget.click(event.x(), event.y()));
    }

    public String toString() {
        return super.toString() + widgets.stream().map(widget -> "\n  " + widget).collect(Collectors.joining());
    }
}
