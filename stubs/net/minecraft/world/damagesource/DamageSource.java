// Stand-in for Minecraft: a damage type and the entity that dealt it, if any.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(DamageType type, Entity getEntity)
{
    public boolean is(TagKey<DamageType> tag) { return tag.contains(type.id()); }
}
