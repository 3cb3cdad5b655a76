/*
 * Gives Mod Menu a config screen with a color panel and a close-on-release switch. Both edit the
 * shared index-button settings in place, and nothing here saves them.
 */
package dev.pelbebex.hsgrhizome.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.pelbebex.blandui.panel.BlandPanel;
import dev.pelbebex.blandui.screen.BlandScreen;
import dev.pelbebex.blandui.widget.BlandSwitch;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Fetched once per factory call, and the getter and setter lambdas below read and write
        // this same object directly.
        var config = ModConfig.getInstance().cfgIndexButtons;

        return parent -> new BlandScreen(parent, scn -> {
            // The same width goes to the panel and to the switch.
            int panelWidth = 200;
            scn.addRootPanel(
                    BlandPanel.color(() -> config.color, color -> config.color = color)
                            .withPanelWidth(panelWidth)
                            .layoutAdditionalWidgets(p -> {
                                p.addWidget(new BlandSwitch(panelWidth, config.closeOnRelease, b -> config.closeOnRelease = b, "Close On Release"));
                            })
            );
        });
    }
}
