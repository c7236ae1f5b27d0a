// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int x, int y, int z)
{
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    public BlockPos below() { return offset(0, -1, 0); }
}
