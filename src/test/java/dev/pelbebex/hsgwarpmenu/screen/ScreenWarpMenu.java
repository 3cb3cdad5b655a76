/*
 * Empty screen that the warp test expects once hsgwarpmenu counts as loaded.
 */
package dev.pelbebex.hsgwarpmenu.screen;

import net.minecraft.client.gui.screens.Screen;

public class ScreenWarpMenu extends Screen {
}
