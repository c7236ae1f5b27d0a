// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob
{
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public abstract boolean isFood(ItemStack stack);

    public boolean isInLove() { return inLove > 0; }

    public void setInLove(Player player) { inLove = 600; }

    public void resetLove() { inLove = 0; }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand)
    {
        ItemStack stack = player.getItemInHand(hand);
        // Only adults off cooldown take food; Minecraft also feeds babies to speed their growth.
        if (isFood(stack) && getAge() == 0 && !isInLove())
        {
            stack.shrink(1);
            setInLove(player);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    public void spawnChildFromBreeding(ServerLevel level, Animal partner)
    {
        // A null offspring throws here; Minecraft skips breeding when none is made.
        AgeableMob child = getBreedOffspring(level, partner);
        setAge(6000);
        partner.setAge(6000);
        resetLove();
        partner.resetLove();
        child.setAge(-24000);
        child.setPos(getX(), getY(), getZ());
        level.addFreshEntity(child);
    }

    @Override
    public void tick()
    {
        if (inLove > 0)
        {
            inLove--;
        }
        super.tick();
    }
}
