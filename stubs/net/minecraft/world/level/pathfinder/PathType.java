// Stand-in for Minecraft.
package net.minecraft.world.level.pathfinder;

public enum PathType
{
    POWDER_SNOW, LAVA
}
