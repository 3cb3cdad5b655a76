// Stand-in for BlandUI's BlandColorPanel: A, R, G, B sliders.
package dev.pelbebex.blandui.panel;

import dev.pelbebex.blandui.widget.BlandButton;

import java.util.function.*;

public class BlandColorPanel extends BlandPanel {
    BlandColorPanel(IntSupplier getter, IntConsumer setter) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            int channel = shift;
            addWidget(new BlandButton() {
                protected void onClick(double mouseX) {
                    int value = (int) (mouseX - x) * 255 / (width - 1);
                    setter.accept(getter.getAsInt() & ~(0xFF << channel) | value << channel);
                }

                protected String label() { return "BGRA".charAt(channel / 8) + "=" + (getter.getAsInt() >>> channel & 0xFF); }
            }.withSize(100, 20));
        }
    }

    public BlandColorPanel withPanelWidth(int panelWidth) {
        widgets.forEach(widget -> widget.width = panelWidth);
        return this;
    }

    public BlandColorPanel layoutAdditionalWidgets(Consumer<BlandPanel> layout) {
        layout.accept(this);
        return this;
    }
}
