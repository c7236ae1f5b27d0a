// Stand-in for Minecraft: the item component that the mod reads.
package net.minecraft.core.component;

import net.minecraft.core.Holder;

public final class DataComponents
{
    public static final DataComponentType<Holder<BlockTransformer>> BLOCK_TRANSFORMER = new DataComponentType<>();
}
