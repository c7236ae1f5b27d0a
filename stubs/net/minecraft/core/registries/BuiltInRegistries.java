// Stand-in for Minecraft.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;

public final class BuiltInRegistries
{
    public static final Map<ResourceLocation, EntityType<?>> ENTITY_TYPE = new HashMap<>();
    public static final Map<ResourceLocation, SoundEvent> SOUND_EVENT = new HashMap<>();
}
