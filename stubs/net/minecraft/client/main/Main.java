// Stand-in for the game's start: a console client.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.*;

public class Main {
    /**
     * Ignores args and reads lines from standard input, unlike Minecraft's Main, which parses
     * launch options and starts the game window.
     */
    public static void main(String[] args) throws Exception {
        var minecraft = new Minecraft();
        var loader = FabricLoader.getInstance();
        for (var mod : loader.getEntrypoints("client", ClientModInitializer.class)) mod.onInitializeClient();
        for (var input = new Scanner(System.in); input.hasNextLine(); ) {
            var words = input.nextLine().split(" ");
            switch (words[0]) {
                case "bind" -> KeyMapping.ALL.get(words[1]).key = Integer.parseInt(words[2]);
                case "join" -> minecraft.player = new Minecraft.LocalPlayer();
                case "press", "release" -> minecraft.key(Integer.parseInt(words[1]), words[0].equals("press"));
                case "move", "click" -> minecraft.mouse(Double.parseDouble(words[1]), Double.parseDouble(words[2]), words[0].equals("click"));
                case "modmenu" -> {
                    for (var mod : loader.getEntrypoints("modmenu", ModMenuApi.class)) minecraft.gui.setScreen(mod.getModConfigScreenFactory().create(minecraft.gui.screen()));
                }
                case "quit" -> {
                    minecraft.close();
                    return;
                }
            }
            minecraft.tick();
            System.out.println(Objects.toString(minecraft.gui.screen(), "none"));
        }
    }
}
