// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.*;

import net.minecraft.client.input.KeyEvent;

public class KeyMapping {
    public static final Map<String, KeyMapping> ALL = new HashMap<>();

    public final String name;
    public int key;
    int clicks;

    /**
     * Unlike Minecraft, this constructor does not add the mapping to ALL.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
        this.key = key;
    }

    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public boolean matches(KeyEvent event) { return event.key() == key; }

    public enum Category { MISC }
}
