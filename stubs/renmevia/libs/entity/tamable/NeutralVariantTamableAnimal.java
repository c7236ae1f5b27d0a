// Replaces the maker's library renmevia.libs: a tamable animal run by its subclass's hooks.
package renmevia.libs.entity.tamable;

import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;

/**
 * Behavior types: 0 wander, 1 follow owner, 2 sit, 4 sleep.
 */
public abstract class NeutralVariantTamableAnimal extends TamableAnimal
{
    private static final EntityDataAccessor<Integer> BODY_VARIANT = SynchedEntityData.defineId(NeutralVariantTamableAnimal.class, EntityDataSerializers.INT);
    // 1 male, 0 female.
    private static final EntityDataAccessor<Integer> SEX = SynchedEntityData.defineId(NeutralVariantTamableAnimal.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> BEHAVIOR = SynchedEntityData.defineId(NeutralVariantTamableAnimal.class, EntityDataSerializers.INT);
    // The entity event that tells the client an idle sound was made.
    private static final byte MAKE_SOUND_EVENT = 61;
    private static final String[] BEHAVIOR_MESSAGES = {"Wandering", "Following", "Sitting"};

    public float movingSpeed = 1.0F;
    public float walkSpeedLerp;
    public float runSpeedLerp;
    // Never hurt counts as rested long ago.
    private int lastHurtTick = Integer.MAX_VALUE / 2;
    private int idleSoundCooldown;
    private int chaseTicks;
    private int attackCooldown;
    private BlockPos home;

    protected NeutralVariantTamableAnimal(EntityType<? extends NeutralVariantTamableAnimal> type, Level level) { super(type, level); }

    public abstract boolean canSendChatMessage();

    public abstract boolean enableFloatGoal();

    public abstract boolean enablePanicGoal();

    public abstract boolean enableAvoidEntityGoal();

    public abstract boolean enableBreedGoal();

    public abstract boolean enableFollowParentGoal();

    public abstract boolean enableEatBlockGoal();

    public abstract boolean enableWaterAvoidingRandomStrollGoal();

    public abstract boolean enableGoBackHomeGoal();

    public abstract boolean enableFollowOwnerGoal();

    public abstract boolean avoidEntities(LivingEntity entity);

    public abstract boolean isEdibleBlock(BlockState state);

    public abstract Block edibleBaseGroundBlock();

    public abstract Block newBlockAfterBaseGroundBlockWasEaten();

    public abstract int eatBlockFrequency();

    public abstract byte eatingBroadCastID();

    public abstract int lastHurtTickMax();

    public abstract boolean isHealingWhenResting();

    public abstract float autoHealAmountWhenResting();

    public abstract int autoHealFrequencyWhenRestingInTicks();

    public abstract MovementType movementType();

    public abstract boolean hasRandomGender();

    public abstract int isMaleChance();

    public abstract boolean isPersistent();

    public abstract float getAnimalSoundVolume();

    public abstract void runWhenBreeding(Animal mob, Animal parent1, AgeableMob parent2);

    public abstract void runWhenBreedingTamedMob(Animal mob, Animal parent1, AgeableMob parent2);

    public abstract void runWhenEatingOnClient();

    public abstract void runWhenEatingOnServer();

    public abstract int maxBodyVariant();

    public abstract boolean hasRandomVariant();

    public abstract boolean sitAfterTaming();

    public abstract void runWhenSittingOnClient();

    public abstract void runWhenWanderingOnClient();

    public abstract void runWhenFollowingOwnerOnClient();

    public abstract SoundEvent hurtSound();

    public abstract SoundEvent idleSound(int number);

    public abstract int randomSleepIntervals();

    public abstract void runBehaviorsOnServer(ServerLevel level);

    public abstract void runBehaviorsOnClient(Level level);

    // The percent chance that a due idle sound is made.
    public abstract int playIdleSoundChance();

    public abstract int idleSoundInterval();

    public abstract boolean canPlayIdleSound();

    public abstract int tameChance();

    public abstract void runWhenMakingSoundOnClient();

    public abstract float panicSpeed();

    public abstract TagKey<DamageType> isImmuneToDamageSource();

    public abstract ActivityPattern activityPattern();

    public abstract boolean canBeDamagedFromFalling();

    public abstract void runDoHurtTargetOnServer(ServerLevel level, Entity target);

    public abstract void runDoHurtTargetOnClient();

    @Override
    public void defineSynchedData(SynchedEntityData.Builder builder)
    {
        super.defineSynchedData(builder);
        builder.define(BODY_VARIANT, 0).define(SEX, 0).define(BEHAVIOR, 0);
    }

    public int getBodyVariant() { return entityData.get(BODY_VARIANT); }

    public boolean isMale() { return entityData.get(SEX) == 1; }

    public int getBehaviorType() { return entityData.get(BEHAVIOR); }

    public void setBehaviorType(int type)
    {
        entityData.set(BEHAVIOR, type);
        setOrderedToSit(type == 2);
    }

    public int getLastHurtTick() { return lastHurtTick; }

    @Override
    public float getSoundVolume() { return getAnimalSoundVolume(); }

    @Override
    public void addAdditionalSaveData(ValueOutput output)
    {
        super.addAdditionalSaveData(output);
        output.putInt("Variant", getBodyVariant());
        output.putInt("Sex", entityData.get(SEX));
        output.putInt("Behavior", getBehaviorType());
    }

    @Override
    public void readAdditionalSaveData(ValueInput input)
    {
        super.readAdditionalSaveData(input);
        entityData.set(BODY_VARIANT, input.getIntOr("Variant", 0));
        entityData.set(SEX, input.getIntOr("Sex", 0));
        setBehaviorType(input.getIntOr("Behavior", 0));
    }

    @Override
    public void finalizeSpawn()
    {
        super.finalizeSpawn();
        chooseSexAndVariant();
        if (isPersistent())
        {
            setPersistenceRequired();
        }
        home = blockPosition();
    }

    private void chooseSexAndVariant()
    {
        if (hasRandomGender())
        {
            entityData.set(SEX, getRandom().nextInt(isMaleChance()) == 0 ? 1 : 0);
        }
        if (hasRandomVariant())
        {
            entityData.set(BODY_VARIANT, getRandom().nextInt(maxBodyVariant()));
        }
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner)
    {
        NeutralVariantTamableAnimal child = (NeutralVariantTamableAnimal) getType().create(level);
        child.chooseSexAndVariant();
        if (isTame())
        {
            runWhenBreedingTamedMob(child, this, partner);
        }
        else
        {
            runWhenBreeding(child, this, partner);
        }
        return child;
    }

    @Override
    public void registerGoals()
    {
        addGoal(enableFloatGoal(), 0, this::isInWater, () -> setPos(getX(), getY() + 0.1, getZ()));
        addGoal(enablePanicGoal(), 1, () -> lastHurtTick < lastHurtTickMax() && !hasTarget(), this::panic);
        addGoal(true, 2, () -> isOrderedToSit() || getBehaviorType() == 4, () -> getNavigation().stop());
        addGoal(true, 3, this::hasTarget, this::chaseTarget);
        addGoal(enableAvoidEntityGoal(), 4, () -> avoided() != null, () -> moveAwayFrom(avoided()));
        addGoal(enableBreedGoal(), 5, () -> isInLove() && partner() != null, this::breed);
        addGoal(enableFollowOwnerGoal(), 6, () -> getBehaviorType() == 1 && getOwner() != null && distanceTo(getOwner()) > 4,
                () -> getNavigation().moveTo(getOwner(), 1.0));
        addGoal(enableFollowParentGoal(), 7, () -> isBaby() && parent() != null && distanceTo(parent()) > 3, () -> getNavigation().moveTo(parent(), 1.1));
        addGoal(enableEatBlockGoal(), 8, () -> getRandom().nextInt(eatBlockFrequency()) == 0 && canEatHere(), this::eatBlock);
        addGoal(enableGoBackHomeGoal(), 9, () -> home != null && Math.hypot(getX() - home.x(), getZ() - home.z()) > 16,
                () -> getNavigation().moveTo(home.x(), home.y(), home.z(), 1.0));
        addGoal(enableWaterAvoidingRandomStrollGoal(), 10, () -> getRandom().nextInt(120) == 0, () -> wanderTo(10, 1.0));
    }

    private void addGoal(boolean enabled, int priority, BooleanSupplier canUse, Runnable tick)
    {
        if (enabled)
        {
            goalSelector.addGoal(priority, new Goal()
            {
                @Override
                public boolean canUse() { return canUse.getAsBoolean(); }

                @Override
                public void tick() { tick.run(); }
            });
        }
    }

    private void wanderTo(int range, double speed)
    {
        getNavigation().moveTo(getX() + getRandom().nextInt(2 * range + 1) - range, getY(), getZ() + getRandom().nextInt(2 * range + 1) - range, speed);
    }

    // panicSpeed eases toward its target on each call, so it is called once a tick.
    private void panic()
    {
        float speed = panicSpeed();
        if (getNavigation().isDone())
        {
            wanderTo(5, speed);
        }
        getNavigation().setSpeedModifier(speed);
    }

    private boolean hasTarget()
    {
        LivingEntity target = getTarget();
        return target != null && target.isAlive() && distanceTo(target) <= getAttributeValue(Attributes.FOLLOW_RANGE);
    }

    private void chaseTarget()
    {
        LivingEntity target = getTarget();
        boolean running = movementType() == MovementType.RUN_WHEN_ANGRY_AND_NOT_ON_RUNNING_COOLDOWN && chaseTicks++ % 200 < 100;
        getNavigation().moveTo(target, running ? 1.5 : 1.0);
        if (attackCooldown > 0)
        {
            attackCooldown--;
        }
        else if (distanceTo(target) < 2)
        {
            doHurtTarget((ServerLevel) level(), target);
            attackCooldown = 20;
        }
    }

    private LivingEntity avoided()
    {
        return level().getEntitiesOfClass(LivingEntity.class, this, 6).stream().filter(e -> e != this && avoidEntities(e)).findFirst().orElse(null);
    }

    private void moveAwayFrom(LivingEntity entity) { getNavigation().moveTo(2 * getX() - entity.getX(), getY(), 2 * getZ() - entity.getZ(), 1.2); }

    private Animal partner()
    {
        return level().getEntitiesOfClass(getClass(), this, 8).stream().filter(a -> a != this && a.isInLove()).findFirst().orElse(null);
    }

    private void breed()
    {
        Animal partner = partner();
        if (distanceTo(partner) > 3)
        {
            getNavigation().moveTo(partner, 1.0);
        }
        else
        {
            spawnChildFromBreeding((ServerLevel) level(), partner);
        }
    }

    private Animal parent() { return level().getEntitiesOfClass(getClass(), this, 8).stream().filter(a -> !a.isBaby()).findFirst().orElse(null); }

    private boolean canEatHere()
    {
        return isEdibleBlock(level().getBlockState(blockPosition())) || level().getBlockState(blockPosition().below()).is(edibleBaseGroundBlock());
    }

    // An edible block at its feet goes first; otherwise the ground under it is grazed.
    private void eatBlock()
    {
        BlockPos pos = blockPosition();
        if (isEdibleBlock(level().getBlockState(pos)))
        {
            level().setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        }
        else
        {
            level().setBlock(pos.below(), newBlockAfterBaseGroundBlockWasEaten().defaultBlockState(), 3);
        }
        level().broadcastEntityEvent(this, eatingBroadCastID());
        runWhenEatingOnServer();
        ate();
    }

    @Override
    public void tick()
    {
        if (level() instanceof ServerLevel server)
        {
            runBehaviorsOnServer(server);
            sleepOrWake();
            if (isHealingWhenResting() && lastHurtTick >= lastHurtTickMax() && tickCount % autoHealFrequencyWhenRestingInTicks() == 0)
            {
                heal(autoHealAmountWhenResting());
            }
            makeIdleSound();
            lastHurtTick++;
        }
        else
        {
            runBehaviorsOnClient(level());
            switch (getBehaviorType())
            {
                case 0 -> runWhenWanderingOnClient();
                case 1 -> runWhenFollowingOwnerOnClient();
                case 2 -> runWhenSittingOnClient();
                default -> { }
            }
        }
        super.tick();
    }

    // Only a wandering mob that has rested falls asleep, and only in its sleeping hours.
    private void sleepOrWake()
    {
        boolean sleepingHours = activityPattern() == ActivityPattern.NOCTURNAL && level().isDay();
        if (getBehaviorType() == 4 && !sleepingHours)
        {
            setBehaviorType(0);
        }
        else if (getBehaviorType() == 0 && sleepingHours && lastHurtTick >= lastHurtTickMax() && getRandom().nextInt(randomSleepIntervals()) == 0)
        {
            setBehaviorType(4);
        }
    }

    private void makeIdleSound()
    {
        if (idleSoundCooldown > 0)
        {
            idleSoundCooldown--;
        }
        else if (canPlayIdleSound())
        {
            idleSoundCooldown = idleSoundInterval();
            if (getRandom().nextInt(100) < playIdleSoundChance())
            {
                playSound(idleSound(0), getSoundVolume(), getVoicePitch());
                level().broadcastEntityEvent(this, MAKE_SOUND_EVENT);
            }
        }
    }

    @Override
    public void handleEntityEvent(byte id)
    {
        if (id == eatingBroadCastID())
        {
            runWhenEatingOnClient();
        }
        else if (id == 4)
        {
            runDoHurtTargetOnClient();
        }
        else if (id == MAKE_SOUND_EVENT)
        {
            runWhenMakingSoundOnClient();
        }
        else
        {
            super.handleEntityEvent(id);
        }
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target)
    {
        boolean hit = super.doHurtTarget(level, target);
        if (hit)
        {
            runDoHurtTargetOnServer(level, target);
            level.broadcastEntityEvent(this, (byte) 4);
        }
        return hit;
    }

    @Override
    public boolean hurt(DamageSource source, float amount)
    {
        if (source.is(isImmuneToDamageSource()) || !super.hurt(source, amount))
        {
            return false;
        }
        if (getBehaviorType() == 4)
        {
            setBehaviorType(0);
        }
        lastHurtTick = 0;
        playSound(hurtSound(), getSoundVolume(), getVoicePitch());
        return true;
    }

    @Override
    public boolean causeFallDamage(float distance) { return canBeDamagedFromFalling() && super.causeFallDamage(distance); }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand)
    {
        ItemStack stack = player.getItemInHand(hand);
        if (isFood(stack) && (!isTame() || getHealth() < getMaxHealth()))
        {
            stack.shrink(1);
            if (isTame())
            {
                heal(2.0F);
            }
            else if (getRandom().nextInt(tameChance()) == 0)
            {
                tame(player);
                if (sitAfterTaming())
                {
                    setBehaviorType(2);
                }
            }
            return InteractionResult.SUCCESS;
        }
        InteractionResult result = super.mobInteract(player, hand);
        if (result == InteractionResult.PASS && !isFood(stack) && isTame() && isOwnedBy(player))
        {
            // The owner's other clicks cycle follow, sit and wander.
            int next = getBehaviorType() == 1 ? 2 : getBehaviorType() == 2 ? 0 : 1;
            setBehaviorType(next);
            if (canSendChatMessage())
            {
                player.displayClientMessage(BEHAVIOR_MESSAGES[next]);
            }
            return InteractionResult.SUCCESS;
        }
        return result;
    }
}
