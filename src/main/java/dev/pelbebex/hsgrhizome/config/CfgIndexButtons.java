/*
 * Holds the index buttons' hover color and their close-on-release setting.
 */
package dev.pelbebex.hsgrhizome.config;

public class CfgIndexButtons {
    public int color = 0xFF00FFFF;
    public boolean closeOnRelease = false;
}
