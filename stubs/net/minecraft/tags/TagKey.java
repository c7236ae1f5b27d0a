// Stand-in for Minecraft: a tag, read from data/<namespace>/tags/<registry>/<name>.json.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location)
{
    private static final Map<TagKey<?>, List<String>> VALUES = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(String registry, ResourceLocation location) { return new TagKey<>(registry, location); }

    /**
     * The file is read once per key and its entries compared as literal strings, so a "#" tag
     * reference is never expanded as Minecraft does.
     */
    public boolean contains(ResourceLocation id) { return VALUES.computeIfAbsent(this, TagKey::read).contains(id.toString()); }

    private record TagFile(List<String> values)
    {
    }

    private static List<String> read(TagKey<?> key)
    {
        String path = "data/" + key.location.namespace() + "/tags/" + key.registry + "/" + key.location.path() + ".json";
        try (Reader reader = new InputStreamReader(TagKey.class.getClassLoader().getResourceAsStream(path)))
        {
            return new Gson().fromJson(reader, TagFile.class).values();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
