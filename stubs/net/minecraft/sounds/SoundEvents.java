// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents
{
    public static final Holder<SoundEvent> AXE_STRIP = new Holder<>(sound("item.axe.strip"));
    public static final SoundEvent COW_MILK = sound("entity.cow.milk");
    public static final SoundEvent GOAT_RAM_IMPACT = sound("entity.goat.ram_impact");

    /**
     * Unlike Minecraft, this never registers the event.
     */
    private static SoundEvent sound(String path) { return new SoundEvent(ResourceLocation.withDefaultNamespace(path)); }
}
