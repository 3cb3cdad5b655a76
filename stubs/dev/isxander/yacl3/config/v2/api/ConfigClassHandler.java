// Stand-in for YACL's ConfigClassHandler: saves and loads the @SerialEntry fields.
package dev.isxander.yacl3.config.v2.api;

import com.google.gson.*;

import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import java.io.*;
import java.nio.file.Files;
import java.util.function.Function;

import net.minecraft.resources.Identifier;

public class ConfigClassHandler<T> implements ExclusionStrategy {
    private final Class<T> type;
    private GsonConfigSerializerBuilder serializer;
    private Gson gson;
    private T instance;

    private ConfigClassHandler(Class<T> type) { this.type = type; }

    public static <T> ConfigClassHandler<T> createBuilder(Class<T> type) { return new ConfigClassHandler<>(type); }

    /**
     * The id is ignored in this stub, unlike YACL, which keeps it on the handler.
     */
    public ConfigClassHandler<T> id(Identifier id) { return this; }

    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder> serializer) { this.serializer = serializer.apply(this); return this; }

    public ConfigClassHandler<T> build() {
        gson = serializer.gsonBuilder.setExclusionStrategies(this).create();
        instance = gson.fromJson("{}", type);
        return this;
    }

    public T instance() { return instance; }

    public boolean shouldSkipField(FieldAttributes field) { return field.getDeclaringClass() == type && field.getAnnotation(SerialEntry.class) == null; }

    public boolean shouldSkipClass(Class<?> type) { return false; }

    public void load() {
        try {
            if (Files.exists(serializer.path)) instance = gson.fromJson(Files.readString(serializer.path), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(serializer.path.getParent());
            Files.writeString(serializer.path, gson.toJson(instance));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
