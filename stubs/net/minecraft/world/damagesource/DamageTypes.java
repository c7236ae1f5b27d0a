// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public final class DamageTypes
{
    public static final DamageType GENERIC = type("generic");
    public static final DamageType FALL = type("fall");
    public static final DamageType SWEET_BERRY_BUSH = type("sweet_berry_bush");
    public static final DamageType MOB_ATTACK = type("mob_attack");
    public static final DamageType PLAYER_ATTACK = type("player_attack");

    private static DamageType type(String path) { return new DamageType(ResourceLocation.withDefaultNamespace(path)); }
}
