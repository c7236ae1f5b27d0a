// Stand-in for Minecraft.
package net.minecraft.network.syncher;

public final class EntityDataSerializers
{
    public static final Class<Integer> INT = Integer.class;
}
