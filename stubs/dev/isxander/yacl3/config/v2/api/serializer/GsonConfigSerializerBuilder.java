// Stand-in for YACL's GsonConfigSerializerBuilder.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.*;

import java.nio.file.Path;
import java.util.function.UnaryOperator;

public class GsonConfigSerializerBuilder {
    public GsonBuilder gsonBuilder = new GsonBuilder();
    public Path path;

    /**
     * The handler argument is ignored in this stub, unlike YACL.
     */
    public static GsonConfigSerializerBuilder create(Object config) { return new GsonConfigSerializerBuilder(); }

    public GsonConfigSerializerBuilder setPath(Path path) { this.path = path; return this; }

    public GsonConfigSerializerBuilder appendGsonBuilder(UnaryOperator<GsonBuilder> append) { gsonBuilder = append.apply(gsonBuilder); return this; }

    public GsonConfigSerializerBuilder setJson5(boolean json5) { if (json5) gsonBuilder.setStrictness(Strictness.LENIENT); return this; }

    public GsonConfigSerializerBuilder build() { return this; }
}
