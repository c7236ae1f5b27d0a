// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;

public record Item(ResourceLocation id, Map<DataComponentType<?>, Object> components)
{
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
}
