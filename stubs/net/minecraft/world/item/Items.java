// Stand-in for Minecraft: the diamond axe strips an oak log.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.BlockTransformer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public final class Items
{
    private static final BlockStateProvider STRIP = (level, random, pos) -> level.getBlockState(pos).is(Blocks.OAK_LOG)
            ? Blocks.STRIPPED_OAK_LOG.defaultBlockState() : null;

    public static final Item BUCKET = item("bucket");
    public static final Item MILK_BUCKET = item("milk_bucket");
    public static final Item STICK = item("stick");
    public static final Item BONE = item("bone");
    public static final Item LEATHER = item("leather");
    public static final Item WHEAT = item("wheat");
    public static final Item DIAMOND_AXE = new Item(ResourceLocation.withDefaultNamespace("diamond_axe"), Map.of(DataComponents.BLOCK_TRANSFORMER,
            new Holder<>(new BlockTransformer(List.of(new BlockTransformer.BlockTransformData(new Holder<>(STRIP)))))));

    /**
     * Plain items carry no components here; in Minecraft every item has defaults such as its
     * maximum stack size.
     */
    private static Item item(String path) { return new Item(ResourceLocation.withDefaultNamespace(path), Map.of()); }
}
