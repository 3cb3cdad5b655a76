// Stand-in for BlandUI's BlandSwitch.
package dev.pelbebex.blandui.widget;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class BlandSwitch extends BlandButton {
    private boolean value;

    public BlandSwitch(int width, boolean value, Consumer<Boolean> onChange, String label) {
        this.value = value;
        withSize(width, 20).withMsg(Component.literal(label)).withLeftClick(button -> onChange.accept(this.value = !this.value));
    }

    protected String label() { return super.label() + "=" + value; }
}
