// Stand-in for Minecraft: a damage type is just its id.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public record DamageType(ResourceLocation id)
{
}
