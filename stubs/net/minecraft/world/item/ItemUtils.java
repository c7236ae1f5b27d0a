// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public final class ItemUtils
{
    // The stand-in's player has no inventory, so a larger stack keeps only its shrunk count.
    public static ItemStack createFilledResult(ItemStack stack, Player player, ItemStack result)
    {
        stack.shrink(1);
        return stack.isEmpty() ? result : stack;
    }
}
