// Stand-in for Minecraft: a sound is just its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location)
{
}
