// Stand-in for BlandUI's ScreenPos.
package dev.pelbebex.blandui.panel;

public enum ScreenPos { CENTER }
