/*
 * Runs the mod end to end through the console game in Main. Each test feeds it lines such as bind,
 * join, press, move and click, then compares what it prints or the config file it saves. run swaps
 * System.in and System.out, so these tests cannot share a JVM in parallel. The instance
 * initialiser gives each test instance a fresh CfgIndexButtons in ModConfig.getInstance(), which
 * the tests then set and read through config.
 */
package dev.pelbebex.hsgrhizome;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.pelbebex.hsgrhizome.config.*;

import java.io.*;
import java.nio.file.*;
import java.util.stream.Collectors;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class HSGRhizomeTest {
    private static final String BIND = "bind key.hsgrhizome.open_index_screen 82\n";

    private final CfgIndexButtons config = new CfgIndexButtons();

    {
        ModConfig.getInstance().cfgIndexButtons = config;
    }

    // What the stand-in game prints for the lines: screens by simple name, `none` and commands.
    private static String run(String lines) throws Exception {
        var out = new ByteArrayOutputStream();
        var stdout = System.out;
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        try {
            Main.main(null);
        } finally {
            System.setOut(stdout);
        }
        // Lines that start with spaces are BlandScreen widget dumps and are dropped. The regex
        // keeps only what follows the last dot, so a.b.ScreenIndex becomes ScreenIndex, while none
        // and /bz pass through unchanged.
        return out.toString().lines().filter(line -> !line.startsWith(" ")).map(line -> line.replaceAll(".*\\.", "")).collect(Collectors.joining(" "));
    }

    @Test
    void bButtonSendsCommandOnceJoined() throws Exception {
        // Before join there is no player, so the first click at 126,120 sends nothing and the
        // screen stays open; after join the same click prints /bz and closes it.
        assertEquals("none ScreenIndex ScreenIndex ScreenIndex /bz none", run(BIND + "press 82\nclick 126 120\njoin\nclick 126 120"));
    }

    @Test
    void warpButtonOpensWarpMenuOrSendsWarp() throws Exception {
        var clickWarp = BIND + "join\npress 82\nclick 160 86";
        assertEquals("none none ScreenIndex /warp none", run(clickWarp));
        var mod = Path.of("test-classes/fabric.mod.json");
        // FabricLoader reads every fabric.mod.json the system class loader finds, so this file
        // makes hsgwarpmenu count as loaded; the finally removes it for later runs.
        Files.writeString(mod, "{\"id\": \"hsgwarpmenu\"}");
        try {
            assertEquals("none none ScreenIndex ScreenWarpMenu", run(clickWarp));
        } finally {
            Files.delete(mod);
        }
    }

    @Test
    void boundKeyOpensIndexScreenAndBottomCentreAndKeyClose() throws Exception {
        assertEquals("none none ScreenIndex none ScreenIndex none ScreenIndex none", run(BIND + "press 65\npress 82\nclick 160 154\npress 82\nclick 160 120\npress 82\npress 82"));
    }

    @Test
    void releasingKeyClicksButtonUnderMouseOrCloses() throws Exception {
        config.closeOnRelease = true;
        // The second release comes with no move since the screen reopened, so it clicks no button
        // and only closes.
        assertEquals("none none ScreenIndex ScreenIndex /ah none ScreenIndex none", run(BIND + "join\npress 82\nmove 194 120\nrelease 82\npress 82\nrelease 82"));
    }

    @Test
    void quittingSavesSettings() throws Exception {
        config.color = 1;
        config.closeOnRelease = true;
        run("quit");
        assertEquals("{\n  \"cfgIndexButtons\": {\n    \"color\": 1,\n    \"closeOnRelease\": true\n  }\n}", Files.readString(Path.of("config/hsgrhizome.json5")));
    }

    @Test
    void modMenuScreenSetsCloseOnReleaseAndColour() throws Exception {
        assertEquals("BlandScreen BlandScreen BlandScreen none", run("modmenu\nclick 160 160\nclick 60 120\npress 256"));
        assertEquals(true, config.closeOnRelease);
        assertEquals(0xFF0000FF, config.color);
    }
}
