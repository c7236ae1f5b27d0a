// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;

public abstract class Mob extends LivingEntity
{
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level)
    {
        super(type, level);
        // Runs on client levels too; Minecraft registers goals only on the server.
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.FOLLOW_RANGE, 16.0); }

    public void registerGoals() { }

    public void finalizeSpawn() { }

    public void ate() { }

    public InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public PathNavigation getNavigation() { return navigation; }

    public LivingEntity getTarget() { return target; }

    public void setTarget(LivingEntity target) { this.target = target; }

    // With no pathfinding, there is no path for a malus to steer.
    public void setPathfindingMalus(PathType type, float malus) { }

    public void setPersistenceRequired() { persistenceRequired = true; }

    public boolean isPersistenceRequired() { return persistenceRequired; }

    /**
     * Deals only the attack damage attribute, with none of the knockback or enchantment bonus
     * Minecraft adds.
     */
    public boolean doHurtTarget(ServerLevel level, Entity target) { return target.hurt(new DamageSource(DamageType.MOB_ATTACK, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }

    @Override
    public void tick()
    {
        if (!level().isClientSide())
        {
            targetSelector.tick();
            goalSelector.tick();
            navigation.tick();
        }
        super.tick();
    }
}
