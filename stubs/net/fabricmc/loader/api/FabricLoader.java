// Stand-in for Fabric Loader: mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.*;
import java.lang.invoke.MethodHandles;
import java.nio.file.Path;
import java.util.*;

import org.objectweb.asm.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class FabricLoader implements Opcodes {
    /**
     * A new loader per call in this stub, unlike Fabric, which returns one shared instance.
     */
    public static FabricLoader getInstance() { return new FabricLoader(); }

    /**
     * A relative path in this stub, unlike Fabric, whose config directory sits under the game
     * directory.
     */
    public Path getConfigDir() { return Path.of("config"); }

    public boolean isModLoaded(String id) { return read("fabric.mod.json").stream().anyMatch(mod -> id.equals(mod.id)); }

    /**
     * Only class names with no-argument constructors work here, unlike Fabric, which also takes
     * method and field references through language adapters.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        var entrypoints = new ArrayList<T>();
        for (var name : read("fabric.mod.json").stream().flatMap(mod -> mod.entrypoints.getOrDefault(key, List.of()).stream()).toList()) {
            entrypoints.add(type.cast(Class.forName(name).getConstructor().newInstance()));
        }
        return entrypoints;
    }

    // The Mixin stand-in: runs the client mixins' @Inject handlers for the method on subclasses made with ASM.
    public void callInjects(String method) throws Exception {
        var configs = read("fabric.mod.json").stream().flatMap(mod -> mod.mixins.stream()).flatMap(name -> read(name).stream());
        for (var name : configs.flatMap(config -> config.client.stream().map(mixin -> config.pkg + "." + mixin)).toList()) {
            var mixin = Class.forName(name);
            var internal = name.replace('.', '/');
            var writer = new ClassWriter(0);
            writer.visit(V17, ACC_PUBLIC, internal + "$Applied", null, internal, null);
            var init = writer.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
            init.visitVarInsn(ALOAD, 0);
            init.visitMethodInsn(INVOKESPECIAL, internal, "<init>", "()V", false);
            init.visitInsn(RETURN);
            init.visitMaxs(1, 1);
            var applied = MethodHandles.privateLookupIn(mixin, MethodHandles.lookup()).defineHiddenClass(writer.toByteArray(), true).lookupClass();
            for (var handler : mixin.getDeclaredMethods()) {
                var inject = handler.getAnnotation(Inject.class);
                if (inject == null || !List.of(inject.method()).contains(method)) continue;
                handler.setAccessible(true);
                handler.invoke(applied.getConstructor().newInstance(), new CallbackInfo(method, false));
            }
        }
    }

    // Every such JSON file on the class path.
    private static List<Json> read(String name) {
        var all = new ArrayList<Json>();
        try {
            for (var url : Collections.list(ClassLoader.getSystemResources(name))) {
                try (var reader = new InputStreamReader(url.openStream())) {
                    all.add(new Gson().fromJson(reader, Json.class));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return all;
    }

    private static class Json {
        String id;
        Map<String, List<String>> entrypoints = Map.of();
        List<String> mixins = List.of();
        @SerializedName("package")
        String pkg;
        List<String> client = List.of();
    }
}
