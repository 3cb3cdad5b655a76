/*
 * Keeps one config object behind a YACL handler, which reads and writes pretty-printed JSON5 at
 * hsgrhizome.json5 in the Fabric config directory. The file is loaded when the class first
 * initializes. getInstance returns the live object, and save writes it back to disk.
 */
package dev.pelbebex.hsgrhizome.config;

import com.google.gson.GsonBuilder;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import dev.pelbebex.hsgrhizome.HSGRhizome;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;

public class ModConfig {
    private static final ConfigClassHandler<ModConfig> HOLDER = ConfigClassHandler.createBuilder(ModConfig.class)
            .id(Identifier.fromNamespaceAndPath(HSGRhizome.MOD_ID, "main"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve("hsgrhizome.json5"))
                    .appendGsonBuilder(GsonBuilder::setPrettyPrinting)
                    .setJson5(true)
                    .build())
            .build();

    public static ModConfig getInstance() {
        return HOLDER.instance();
    }

    public static void save() {
        HOLDER.save();
    }

    @SerialEntry
    public CfgIndexButtons cfgIndexButtons = new CfgIndexButtons();

    static {
        // This block must stay below HOLDER, because static initializers run in source order and
        // an earlier block would call load on a null handler.
        HOLDER.load();
    }
}
