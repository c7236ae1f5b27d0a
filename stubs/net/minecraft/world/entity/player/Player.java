// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity
{
    public final List<String> messages = new ArrayList<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public Player(Level level) { super(EntityType.PLAYER, level); }

    /**
     * Gives null for a hand never set; Minecraft returns an empty stack.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hands.get(hand); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public void displayClientMessage(String message) { messages.add(message); }
}
