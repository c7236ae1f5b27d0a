// Stand-in for Minecraft: the path types the mod rules out.
package net.minecraft.world.level.pathfinder;

public enum PathType
{
    POWDER_SNOW, LAVA
}
