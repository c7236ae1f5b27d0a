// Stand-in for Minecraft: a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path)
{
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
