// Stand-in for Minecraft: the synched value types, with no networking behind them.
package net.minecraft.network.syncher;

public final class EntityDataSerializers
{
    public static final Class<Integer> INT = Integer.class;
}
