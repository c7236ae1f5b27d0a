// Stand-in for Minecraft: what a tool turns blocks into, as the diamond axe carries it.
package net.minecraft.core.component;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record BlockTransformer(List<BlockTransformData> transforms)
{
    public record BlockTransformData(Holder<BlockStateProvider> blockStateProvider)
    {
    }
}
