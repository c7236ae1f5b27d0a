// Stand-in for Minecraft: a tag, read from data/<namespace>/tags/<registry>/<name>.json on the classpath.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location)
{
    private static final Map<TagKey<?>, Set<String>> VALUES = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(String registry, ResourceLocation location) { return new TagKey<>(registry, location); }

    public boolean contains(ResourceLocation id) { return VALUES.computeIfAbsent(this, TagKey::read).contains(id.toString()); }

    // A tag without a file is empty, as in the host.
    private static Set<String> read(TagKey<?> key)
    {
        String path = "data/" + key.location.namespace() + "/tags/" + key.registry + "/" + key.location.path() + ".json";
        Set<String> values = new HashSet<>();
        var stream = TagKey.class.getClassLoader().getResourceAsStream(path);
        if (stream == null)
        {
            return values;
        }
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8))
        {
            for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
            {
                values.add(value.getAsString());
            }
        }
        catch (java.io.IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
