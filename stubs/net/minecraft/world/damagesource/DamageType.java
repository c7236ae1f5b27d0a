// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

public record DamageType(ResourceLocation id)
{
}
