/*
 * Registers a key binding that is unbound by default. At the end of every client tick, it opens
 * the index screen once for each press of that key queued since the last tick.
 */
package dev.pelbebex.hsgrhizome;

import com.mojang.blaze3d.platform.InputConstants;

import dev.pelbebex.hsgrhizome.screen.ScreenIndex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

public class HSGRhizome implements ClientModInitializer {
    public static final String MOD_ID = "hsgrhizome";

    public static final KeyMapping keyOpenIndexScreen =
            new KeyMapping("key.hsgrhizome.open_index_screen", InputConstants.Type.KEYSYM, InputConstants.UNKNOWN.getValue(), KeyMapping.Category.MISC);

    @Override
    public void onInitializeClient() {
        KeyMappingHelper.registerKeyMapping(keyOpenIndexScreen);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every queued click, so several presses in one tick each open a fresh
            // screen, and each one replaces the screen before it.
            while (keyOpenIndexScreen.consumeClick()) {
                client.gui.setScreen(new ScreenIndex());
            }
        });
    }
}
