// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public record Block(ResourceLocation id)
{
    /**
     * A new state is made on each call here, unlike Minecraft, which returns one shared default
     * state.
     */
    public BlockState defaultBlockState() { return new BlockState(this); }
}
