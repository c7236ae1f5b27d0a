// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.core.Holder;

public final class DataComponents
{
    public static final DataComponentType<Holder<BlockTransformer>> BLOCK_TRANSFORMER = new DataComponentType<>();
}
