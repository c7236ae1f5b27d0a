// Stand-in for Minecraft: a damage type is just its id; the host's own types are named here.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public record DamageType(ResourceLocation id)
{
    public static final DamageType GENERIC = new DamageType(ResourceLocation.withDefaultNamespace("generic"));
    public static final DamageType FALL = new DamageType(ResourceLocation.withDefaultNamespace("fall"));
    public static final DamageType SWEET_BERRY_BUSH = new DamageType(ResourceLocation.withDefaultNamespace("sweet_berry_bush"));
    public static final DamageType MOB_ATTACK = new DamageType(ResourceLocation.withDefaultNamespace("mob_attack"));
    public static final DamageType PLAYER_ATTACK = new DamageType(ResourceLocation.withDefaultNamespace("player_attack"));
}
