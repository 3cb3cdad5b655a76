/*
 * Shows the settings screen for the index menu. A color panel reads and writes the menu's hover
 * color through a getter and setter on the shared config instance. A switch toggles the
 * close-on-release option.
 */
package dev.pelbebex.hsgrhizome.gui.screen;

import dev.pelbebex.blandui.panel.BlandColorPanel;
import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.screen.BlandScreen;
import dev.pelbebex.blandui.widget.BlandSwitch;
import dev.pelbebex.hsgrhizome.config.CfgIndexButtons;
import dev.pelbebex.hsgrhizome.config.ModConfig;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

public class ScreenModConfig extends BlandScreen {
    public ScreenModConfig(@Nullable Screen parent) {
        super(parent);
    }

    @Override
    public void initLayout() {
        BlandColorPanel panel = BlandPanel.color(() -> ModConfig.getInstance().cfgIndexButtons.color,
                        color -> ModConfig.getInstance().cfgIndexButtons.color = color);
        panel.withPanelWidth(120);
        panel.layoutAdditionalWidgets(p -> {
            CfgIndexButtons config = ModConfig.getInstance().cfgIndexButtons;

            // The switch starts from the current flag and writes each toggle straight into the
            // config object captured when the layout was built; its width of 120 matches the panel
            // width.
            p.addWidget(new BlandSwitch(120, config.closeOnRelease, toggled -> config.closeOnRelease = toggled,
                    "Close On Release"));
        });

        addRootPanel(panel);
    }
}
