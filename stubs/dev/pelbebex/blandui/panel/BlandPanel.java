// Stand-in for BlandUI's BlandPanel.
package dev.pelbebex.blandui.panel;

import dev.pelbebex.blandui.widget.BlandButton;

import java.util.*;
import java.util.function.*;

public class BlandPanel {
    final List<BlandButton> widgets = new ArrayList<>();
    private int gridWidth, gridHeight, stackHeight;

    public static BlandPanel simple() { return new BlandPanel(); }

    public static BlandColorPanel color(IntSupplier getter, IntConsumer setter) { return new BlandColorPanel(getter, setter); }

    // Every panel is centred.
    public void setPosition(ScreenPos position) {}

    public void setGrid(int width, int height) {
        gridWidth = width;
        gridHeight = height;
    }

    public void layoutWidgets(Consumer<BlandPanel> layout) { layout.accept(this); }

    public void addGridWidget(BlandButton widget, int column, int row) {
        widget.x = column * gridWidth;
        widget.y = row * gridHeight;
        widgets.add(widget);
    }

    public void addWidget(BlandButton widget) {
        widget.y = stackHeight;
        stackHeight += widget.height;
        widgets.add(widget);
    }

    public List<BlandButton> place(int screenWidth, int screenHeight) {
        int width = widgets.stream().mapToInt(widget -> widget.x + widget.width).max().orElse(0);
        int height = widgets.stream().mapToInt(widget -> widget.y + widget.height).max().orElse(0);
        for (var widget : widgets) {
            widget.x += (screenWidth - width) / 2;
            widget.y += (screenHeight - height) / 2;
        }
        return widgets;
    }
}
