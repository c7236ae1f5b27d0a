// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public final class Blocks
{
    public static final Block AIR = block("air");
    public static final Block WATER = block("water");
    public static final Block GRASS_BLOCK = block("grass_block");
    public static final Block DIRT = block("dirt");
    public static final Block SHORT_GRASS = block("short_grass");
    public static final Block OAK_LOG = block("oak_log");
    public static final Block STRIPPED_OAK_LOG = block("stripped_oak_log");

    private static Block block(String path) { return new Block(ResourceLocation.withDefaultNamespace(path)); }
}
