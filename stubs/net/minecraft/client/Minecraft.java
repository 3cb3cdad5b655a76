// Stand-in for Minecraft's client, Gui, LocalPlayer and ClientPacketListener (the server).
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;

public class Minecraft {
    public final Gui gui = new Gui();
    public LocalPlayer player;

    public void key(int key, boolean pressed) {
        var screen = gui.screen;
        if (screen == null && pressed) KeyMapping.ALL.values().stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++);
        else if (screen != null && pressed) screen.keyPressed(new KeyEvent(key, 0, 0));
        else if (screen != null) screen.keyReleased(new KeyEvent(key, 0, 0));
    }

    public void mouse(double x, double y, boolean clicked) {
        var screen = gui.screen;
        if (screen != null && clicked) screen.mouseClicked(new MouseButtonEvent(x, y, new MouseButtonInfo(0, 0)), false);
        else if (screen != null) screen.mouseMoved(x, y);
    }

    public void tick() { ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.accept(this)); }

    public void close() throws Exception { FabricLoader.getInstance().callInjects("close"); }

    public class Gui {
        private Screen screen;

        /**
         * Unlike Minecraft, the old screen gets no removed() call in this stub.
         */
        public void setScreen(Screen screen) {
            this.screen = screen;
            if (screen != null) screen.init(Minecraft.this);
        }

        public Screen screen() { return screen; }
    }

    public static class LocalPlayer {
        public final ClientPacketListener connection = new ClientPacketListener();
    }

    public static class ClientPacketListener {
        /**
         * Prints the command after a slash in this stub instead of sending it to the server.
         */
        public void sendCommand(String command) { System.out.println("/" + command); }
    }
}
