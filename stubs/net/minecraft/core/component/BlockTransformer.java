// Stand-in for Minecraft.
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
