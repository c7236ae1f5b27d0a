// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(DamageType type, Entity getEntity)
{
    public boolean is(TagKey<DamageType> tag) { return tag.contains(type.id()); }
}
