/*
 * Defines a tamable, neutral animal entity whose many small methods return constants or config
 * values that set its goals, sounds, diet, healing, sleep and breeding settings. A synced horn
 * size, saved with the entity, raises attack damage. It grows when the animal eats and sets how
 * many bones it drops on death. On the server, a periodic check strips one nearby block using a
 * diamond axe's block transformer. On the client, `runBehaviorsOnClient` and the `runWhen...`
 * methods start and stop `ModAnimationState` timers measured from `tickCount`, gated by
 * `animationEnded`.
 */
package renmevia.animalgarden.bongo.mob;

import renmevia.animalgarden.bongo.config.ModConfigs;
import renmevia.animalgarden.bongo.mob.goals.ModHurtByTargetGoal;
import renmevia.animalgarden.bongo.setup.Registrations;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.enums.ActivityPattern;
import renmevia.libs.enums.MovementType;
import renmevia.libs.helper.MobFunctions;
import renmevia.libs.helper.ModAnimationState;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.BlockTransformer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ModMob extends NeutralVariantTamableAnimal
{

    /**
     * Synced integer horn size. It is registered with default 0 in `defineSynchedData`, saved
     * under "HornSize", and each change through `setHornSize` recomputes base attack damage.
     */
    private static final EntityDataAccessor<Integer> HORN_SIZE = SynchedEntityData.defineId(ModMob.class,
            EntityDataSerializers.INT);

    // Facial animations
    public ModAnimationState wink = new ModAnimationState();
    public ModAnimationState eyeBrow = new ModAnimationState();

    // Other
    public ModAnimationState regurgitate = new ModAnimationState();
    public ModAnimationState eating = new ModAnimationState();
    public ModAnimationState headLookAround = new ModAnimationState();
    public ModAnimationState makeSound = new ModAnimationState();

    // Ear movements
    public ModAnimationState rightEar1 = new ModAnimationState();
    public ModAnimationState rightEar2 = new ModAnimationState();
    public ModAnimationState rightEar3 = new ModAnimationState();
    public ModAnimationState rightEar4 = new ModAnimationState();

    public ModAnimationState leftEar1 = new ModAnimationState();
    public ModAnimationState leftEar2 = new ModAnimationState();
    public ModAnimationState leftEar3 = new ModAnimationState();
    public ModAnimationState leftEar4 = new ModAnimationState();

    /**
     * Started once by `runBehaviorsOnClient` and never stopped in this class, so it plays
     * continuously.
     */
    public ModAnimationState breathing = new ModAnimationState();

    public ModAnimationState sniffing = new ModAnimationState();

    public ModAnimationState headbutt = new ModAnimationState();

    public ModAnimationState headLookLeft = new ModAnimationState();
    public ModAnimationState headLookRight = new ModAnimationState();
    public ModAnimationState headLookUp = new ModAnimationState();
    public ModAnimationState headLookDown = new ModAnimationState();

    /**
     * These three states form the client-side sleep cycle: the transition into sleep, the
     * repeating loop, and the transition back out. `runBehaviorsOnClient` makes sure at most one
     * of them is being advanced at a time.
     */
    public ModAnimationState fromDefaultToSleeping = new ModAnimationState();
    public ModAnimationState sleepingLoop = new ModAnimationState();
    public ModAnimationState fromSleepingToDefault = new ModAnimationState();

    public ModMob(EntityType<? extends ModMob> entityType, Level level)
    {
        super(entityType, level);
        // A negative pathfinding malus marks these path types as impassable, so routes never lead
        // through powder snow or lava.
        setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
        setPathfindingMalus(PathType.LAVA, -1.0F);
    }

    // ------------------------------ Attributes ------------------------------
    public static AttributeSupplier.Builder createAttributes()
    {
        // Base attack damage of 2.0 must match the constant in `setHornSize`, which rebuilds the
        // value from 2.0 plus the horn bonus.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2f)
                .add(Attributes.ATTACK_KNOCKBACK, 1.5)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.15f)
                .add(Attributes.ARMOR, 0.0f)
                .add(Attributes.ARMOR_TOUGHNESS, 0.0f)
                .add(Attributes.FOLLOW_RANGE, 8.0)
                .add(Attributes.TEMPT_RANGE, 12.0)
                .add(Attributes.ATTACK_DAMAGE, 2.0);
    }

    // ------------------------------ Boolean Settings ------------------------------
    public boolean canSendChatMessage()
    {
        return ModConfigs.enableBehaviorChatMessages;
    }

    public boolean enableFloatGoal()
    {
        return true;
    }

    public boolean enablePanicGoal()
    {
        return true;
    }

    public boolean enableAvoidEntityGoal()
    {
        return true;
    }

    public boolean enableBreedGoal()
    {
        return true;
    }

    public boolean enableFollowParentGoal()
    {
        return true;
    }

    public boolean enableFollowMaleGoal()
    {
        return false;
    }

    public boolean enableFollowFemaleGoal()
    {
        return false;
    }

    public boolean enableEatBlockGoal()
    {
        return true;
    }

    public boolean enableWaterAvoidingRandomStrollGoal()
    {
        return true;
    }

    public boolean enableGoBackHomeGoal()
    {
        return true;
    }

    public boolean enableFollowOwnerGoal()
    {
        return true;
    }

    public boolean avoidEntities(LivingEntity entity)
    {
        // A tamed animal never avoids its own owner. Other animals of this class are never avoided
        // either, and every other living entity is.
        if (isTame() && entity == getOwner())
        {
            return false;
        }
        return !(entity instanceof ModMob);
    }

    public boolean isEdibleBlock(BlockState state)
    {
        return state.is(Registrations.EDIBLE_BLOCKS);
    }

    // For the mob to convert from an edible base block to another block after it's eaten.
    public Block edibleBaseGroundBlock()
    {
        return Blocks.GRASS_BLOCK;
    }

    public Block newBlockAfterBaseGroundBlockWasEaten()
    {
        return Blocks.DIRT;
    }

    public int eatBlockFrequency()
    {
        return 500;
    }

    public byte eatingBroadCastID()
    {
        return 10;
    }

    public boolean canTeleportToOwner()
    {
        return false;
    }

    // Start to rest after X seconds.
    public int lastHurtTickMax()
    {
        // Converts the configured seconds to ticks at 20 ticks per second, e.g. a setting of 30
        // gives 600 ticks.
        return ModConfigs.startToRestAfterXSec * 20;
    }

    public boolean isHealingWhenResting()
    {
        return true;
    }

    // How much will it heal when resting?
    public float autoHealAmountWhenResting()
    {
        return 1.0f;
    }

    public int autoHealFrequencyWhenRestingInTicks()
    {
        return 100;
    }

    public MovementType movementType()
    {
        return MovementType.RUN_WHEN_ANGRY_AND_NOT_ON_RUNNING_COOLDOWN;
    }

    public boolean hasRandomGender()
    {
        return true;
    }

    public int isMaleChance()
    {
        return 4;
    }

    public boolean isPersistent()
    {
        return ModConfigs.isAlwaysPersistent;
    }

    public float getAnimalSoundVolume()
    {
        return ModConfigs.soundVolume;
    }

    public void runWhenBreeding(Animal mob, Animal parent1, AgeableMob parent2)
    {
    }

    public boolean canSpawnAnywhere()
    {
        return false;
    }

    public boolean canBeDamagedFromFalling()
    {
        return false;
    }

    public void runWhenEatingOnClient()
    {

        // Restarts the eating animation only after the previous run has lasted over 3 seconds. It
        // never starts while the sleep loop is playing or while behaviour type is 4, the value
        // `runBehaviorsOnClient` treats as sleeping.
        if (animationEnded(eating, 3.0f) && !sleepingLoop.isStarted() && getBehaviorType() != 4)
        {
            eating.start(tickCount);
        }
    }

    public void runWhenEatingOnServer()
    {
    }

    public int maxBodyVariant()
    {
        return 2;
    }

    public boolean hasRandomVariant()
    {
        return true;
    }

    public void runWhenBreedingTamedMob(Animal mob, Animal parent1, AgeableMob parent2)
    {
    }

    public boolean sitAfterTaming()
    {
        return true;
    }

    public void runWhenSittingOnClient()
    {
    }

    public void runWhenWanderingOnClient()
    {
    }

    public void runWhenFollowingOwnerOnClient()
    {
    }

    public SoundEvent hurtSound()
    {
        return Registrations.IDLE.get();
    }

    public SoundEvent idleSound(int number)
    {
        return Registrations.IDLE.get();
    }

    public boolean isFood(ItemStack stack)
    {
        return stack.is(Registrations.FOOD_ITEMS);
    }

    public int randomSleepIntervals()
    {
        return ModConfigs.randomSleepInterval;
    }

    public boolean needsGenderToBreed()
    {
        return false;
    }

    @Override
    public void registerGoals()
    {
        super.registerGoals();
        // Adds the hurt-by-target goal at priority 3 with alerting of others switched on, on top
        // of whatever goals the parent registers.
        this.targetSelector.addGoal(3, (new ModHurtByTargetGoal(this)).setAlertOthers());
    }

    public boolean canUseHurtByTargetGoal()
    {
        return true;
    }

    public boolean alertOthersWhenAttacked()
    {
        // A negative age means the animal is still a baby, so only babies report their attacker to
        // others.
        return this.getAge() < 0;
    }

    public boolean useHurtByTargetGoal()
    {
        return false;
    }

    public void runBehaviorsOnServer(ServerLevel level)
    {
        // Runs once every 1200 ticks and only while not sleeping. It scans 2 blocks out
        // horizontally and 1 block up and down around the mob.
        if (tickCount % 1200 == 0 && getBehaviorType() != 4 /* hasn't randomly gone to sleep */)
        {
            stripNearbyBlocks(2, 1, 1);
        }
    }

    /**
     * Shared by every instance and created lazily on first use. It exists only to borrow the
     * diamond axe's block transformer component, never to be held or used as an item.
     */
    public static ItemStack dummyAxe = null;

    public void stripNearbyBlocks(int radiusXZ, int radiusY, int maxBlocksToStrip)
    {
        if (dummyAxe == null)
        {
            dummyAxe = new ItemStack(Items.DIAMOND_AXE);
        }

        // Start from the mob's current position
        BlockPos mobPos = blockPosition();

        // If the axe stack lacks a block transformer component, nothing is stripped at all.
        if (dummyAxe.has(DataComponents.BLOCK_TRANSFORMER))
        {
            BlockTransformer transformer = dummyAxe.get(DataComponents.BLOCK_TRANSFORMER).value();

            // Loop through the area around the mob
            for (int y = -radiusY; y <= radiusY; y++)
            {
                for (int x = -radiusXZ; x <= radiusXZ; x++)
                {
                    for (int z = -radiusXZ; z <= radiusXZ; z++)
                    {
                        BlockPos targetPos = mobPos.offset(x, y, z);

                        // Loop through each possible transformation in the transformer
                        for (BlockTransformer.BlockTransformData transformData : transformer.transforms())
                        {
                            // Get the BlockStateProvider from the transformation data
                            BlockStateProvider provider = transformData.blockStateProvider().value();

                            // Try to retrieve a stripped state at the target position
                            BlockState strippedState = provider.getOptionalState(level(), level().getRandom(),
                                    targetPos);

                            // If the state can be transformed and changed
                            if (strippedState != null)
                            {
                                // Set the block to the stripped state
                                level().setBlock(targetPos, strippedState, 3);
                                // The sound and the entity event only happen when a block was
                                // actually changed, because an empty provider result skips this
                                // branch.
                                playSound(SoundEvents.AXE_STRIP.value(), 1.0F, 1.0F);

                                // Broadcast entity event 4 to clients
                                level().broadcastEntityEvent(this, (byte) 4);

                                // Spawn the wood byproduct item
                                if(getRandom().nextInt(2) == 0) {
                                    // Gives a 1-in-2 chance of a stick for each stripped block.
                                    spawnAtLocation((ServerLevel) level(), Items.STICK);
                                }

                                // Leaves the method after the first successful transform, so at
                                // most one block changes per call.
                                return; // Exit once the first valid block is found
                            }
                        }
                    }
                }
            }
        }
    }


    public int playIdleSoundChance()
    {
        return 50;
    }

    public int idleSoundInterval()
    {
        // Gives a random interval between min and 2·min − 1. For example, a minimum of 200 yields
        // 200 to 399. `Random.nextInt` throws if the configured minimum is zero or negative.
        return getRandom().nextInt(ModConfigs.idleSoundMinInterval) + ModConfigs.idleSoundMinInterval;
    }

    public int teleportToOwnerDistance()
    {
        return 1000;
    }

    public int tameChance()
    {
        return 5;
    }

    public void runWhenMakingSoundOnClient()
    {
        // Ignores repeat requests until the previous sound animation has run for more than 2.25
        // seconds.
        if (animationEnded(makeSound, 2.25f))
        {
            makeSound.start(tickCount);
        }
    }

    public void runBehaviorsOnClient(Level level)
    {
        // Sleeping
        if (getBehaviorType() == 4)
        {

            // Falling asleep: once the 1-second transition finishes, it hands over to the looping
            // sleep pose.
            if (fromDefaultToSleeping.isStarted())
            {
                if (animationEnded(fromDefaultToSleeping, 1.00f))
                {
                    fromDefaultToSleeping.stop();
                    sleepingLoop.start(tickCount);
                }
            }

            else if (fromSleepingToDefault.isStarted())
            {
                // Sleep resumed while the wake-up transition was still playing. The wake-up
                // finishes first, then the fall-asleep transition starts again, so the pose never
                // jumps.
                if (animationEnded(fromSleepingToDefault, 1.00f))
                {
                    fromSleepingToDefault.stop();
                    fromDefaultToSleeping.start(tickCount);
                }
            }

            else if (!sleepingLoop.isStarted())
            {
                // Nothing sleep-related is playing yet, so the cycle begins with the transition
                // into sleep.
                fromDefaultToSleeping.start(tickCount);
            }

            // Waking up
        }
        else if (fromDefaultToSleeping.isStarted())
        {
            // Woke before the fall-asleep transition ended. It completes its 1 second, then plays
            // the wake-up transition instead of the loop.
            if (animationEnded(fromDefaultToSleeping, 1.00f))
            {
                fromDefaultToSleeping.stop();
                fromSleepingToDefault.start(tickCount);
            }
        }

        else if (sleepingLoop.isStarted())
        {
            // The loop has no natural end, so it is stopped at once and the wake-up transition
            // takes over.
            sleepingLoop.stop();
            fromSleepingToDefault.start(tickCount);
        }

        else if (fromSleepingToDefault.isStarted() && animationEnded(fromSleepingToDefault, 1.00f))
        {
            // Clears the finished wake-up transition so it no longer reads as started.
            fromSleepingToDefault.stop();
        }

        if (!breathing.isStarted())
        {
            breathing.start(tickCount);
        }

        // Each call has a 1-in-100 chance of a sniff, and a sniff still under half a second old is
        // not restarted.
        if (level.getRandom().nextInt(100) == 0)
        {
            if (animationEnded(sniffing, 0.5f))
            {
                sniffing.start(tickCount);
            }
        }

        // Only one right-ear twitch plays at a time. A new one is chosen only after all four have
        // been idle or past 3 seconds.
        if (level.getRandom().nextInt(100) == 0
                && animationEnded(rightEar1, 3.0f)
                && animationEnded(rightEar2, 3.0f)
                && animationEnded(rightEar3, 3.0f)
                && animationEnded(rightEar4, 3.0f))
        {
            // Picks one of the four twitch variants with equal odds.
            int random = getRandom().nextInt(4);

            if (random == 0)
            {
                rightEar1.start(tickCount);
            }

            else if (random == 1)
            {
                rightEar2.start(tickCount);
            }

            else if (random == 2)
            {
                rightEar3.start(tickCount);
            }

            else if (random == 3)
            {
                rightEar4.start(tickCount);
            }
        }

        // Follows the same rule as the right ear, drawn independently, so both ears can twitch
        // together.
        if (level.getRandom().nextInt(100) == 0
                && animationEnded(leftEar1, 3.0f)
                && animationEnded(leftEar2, 3.0f)
                && animationEnded(leftEar3, 3.0f)
                && animationEnded(leftEar4, 3.0f))
        {
            int random = getRandom().nextInt(4);

            if (random == 0)
            {
                leftEar1.start(tickCount);
            }

            else if (random == 1)
            {
                leftEar2.start(tickCount);
            }

            else if (random == 2)
            {
                leftEar3.start(tickCount);
            }

            else if (random == 3)
            {
                leftEar4.start(tickCount);
            }
        }

        // If this mob isn't asleep, lets play these animations.
        if (getBehaviorType() != 4)
        {
            // Facial and head animations are all skipped while sleeping.
            if (level.getRandom().nextInt(300) == 0)
            {
                if (animationEnded(eyeBrow, 3.0f))
                {
                    eyeBrow.start(tickCount);
                }
            }

            if (level.getRandom().nextInt(100) == 0)
            {
                if (animationEnded(wink, 1.0f))
                {
                    wink.start(tickCount);
                }
            }

            // Reduces to "not eating, or eating for over 4.5 seconds", so head turns and
            // regurgitation never overlap a running eating animation.
            if (!eating.isStarted() || (eating.isStarted() && animationEnded(eating, 4.5f)))
            {
                if (level.getRandom().nextInt(100) == 0
                        && animationEnded(headLookDown, 3.5f)
                        && animationEnded(headLookUp, 3.0f))
                {
                    // When the 1-in-100 roll succeeds, looking down or up is chosen with 50/50
                    // odds.
                    if (getRandom().nextInt(2) == 0)
                    {
                        headLookDown.start(tickCount);
                    }

                    else
                    {
                        headLookUp.start(tickCount);
                    }
                }

                // The 7-second wait on the look-around animation keeps left and right turns from
                // cutting into it.
                if (level.getRandom().nextInt(100) == 0
                        && animationEnded(headLookLeft, 3.5f)
                        && animationEnded(headLookRight, 3.5f)
                        && animationEnded(headLookAround, 7.0f))
                {
                    // Look around, left and right each have a one-in-three chance.
                    int random = getRandom().nextInt(3);

                    if (random == 0)
                    {
                        headLookAround.start(tickCount);
                    }

                    else if (random == 1)
                    {
                        headLookLeft.start(tickCount);
                    }

                    else if (random == 2)
                    {
                        headLookRight.start(tickCount);
                    }
                }

                if (level.getRandom().nextInt(200) == 0)
                {
                    if (animationEnded(regurgitate, 4.0f))
                    {
                        regurgitate.start(tickCount);
                    }
                }
            }
        }
    }

    public boolean canPlayIdleSound()
    {
        // Idle sounds are allowed only while some player is within the configured distance.
        return MobFunctions.getNearestPlayer(this, ModConfigs.playSoundDistance) != null;
    }

    public boolean canRunAndWalk()
    {
        return false;
    }

    public float panicSpeed()
    {
        // `movingSpeed` keeps its value between calls, so each call moves it 5% of the way toward
        // its target. The target is 1.5 while the last-hurt tick is under 100 and 0.8 otherwise.
        // For example, 0.8 becomes 0.8 + 0.05 × (1.5 − 0.8) = 0.835.
        if (getLastHurtTick() < 100)
        {
            movingSpeed = Mth.lerp(0.05f, movingSpeed, 1.5f);
            return movingSpeed;

        }
        else
        {
            movingSpeed = Mth.lerp(0.05f, movingSpeed, 0.8f);
            return movingSpeed;
        }
    }

    public boolean inheritParentsEyeVariant()
    {
        return false;
    }

    public TagKey<DamageType> isImmuneToDamageSource()
    {
        return Registrations.IMMUNITY;
    }

    public ActivityPattern activityPattern()
    {
        return ActivityPattern.NOCTURNAL;
    }

    public boolean inheritParentsBodyVariant()
    {
        return false;
    }

    public boolean canProtectOwner()
    {
        return false;
    }

    @Override
    public void defineSynchedData(SynchedEntityData.Builder builder)
    {
        super.defineSynchedData(builder);
        // New entities start with no horns until `finalizeSpawn` or saved data sets a size.
        builder.define(HORN_SIZE, 0);
    }

    @Override
    public void addAdditionalSaveData(ValueOutput output)
    {
        super.addAdditionalSaveData(output);
        output.putInt("HornSize", this.getHornSize());
    }

    @Override
    public void readAdditionalSaveData(ValueInput input)
    {
        super.readAdditionalSaveData(input);
        // Saves without the key load as horn size 0. Going through `setHornSize` also restores the
        // matching attack damage.
        this.setHornSize(input.getIntOr("HornSize", 0));
    }

    public int getHornSize()
    {
        return this.entityData.get(HORN_SIZE);
    }

    public void setHornSize(int size)
    {
        this.entityData.set(HORN_SIZE, size);

        // Each horn level adds 0.5 damage, and zero or negative sizes add nothing. For example,
        // size 3 gives 2.0 + 1.5 = 3.5, and size 8 gives 6.0.
        float hornSize = getHornSize() > 0 ? getHornSize() * 0.5f : 0.0f;
        this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(2.0 + hornSize);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand)
    {
        ItemStack itemStack = player.getItemInHand(hand);
        // Adults fill a held bucket with milk. `ItemUtils.createFilledResult` works out the
        // resulting hand stack for both single and stacked buckets.
        if (itemStack.is(Items.BUCKET) && !isBaby())
        {
            // Play sound
            player.playSound(SoundEvents.COW_MILK, 1.0F, 1.0F);

            // Convert bucket to filled bucket
            ItemStack bucketOrMilkBucket = ItemUtils.createFilledResult(itemStack, player,
                    Items.MILK_BUCKET.getDefaultInstance());
            player.setItemInHand(hand, bucketOrMilkBucket);

            // Returning here skips the parent's interaction handling for buckets on adults.
            return InteractionResult.SUCCESS;
        }

        return super.mobInteract(player, hand);
    }

    @Override
    public void finalizeSpawn()
    {
        super.finalizeSpawn();
        // Resets health to the maximum after the parent's spawn setup.
        setHealth(getMaxHealth());
        // Spawned animals get a horn size from 0 to 7.
        setHornSize(getRandom().nextInt(8));
    }

    @Override
    public void ate()
    {
        super.ate();
        if (this.isBaby())
        {
            // Eating speeds up a baby's growth by 50.
            this.ageUp(50);
        }
        if (this.getHealth() < this.getMaxHealth())
        {
            // Heals 2 points only when below maximum health.
            this.heal(2.0F);
        }
        // Each meal has a 1-in-3 chance to add a horn level, capped at 8. Event 89 tells clients
        // to apply the same increase.
        if (this.getRandom().nextInt(3) == 0 && this.getHornSize() < 8)
        {
            this.setHornSize(this.getHornSize() + 1);
            this.level().broadcastEntityEvent(this, (byte) 89);
        }
    }

    @Override
    public void handleEntityEvent(byte eventId)
    {
        // Event 89 raises the client's horn size by one level, capped at 8. Any other event id is
        // passed to the parent.
        if (eventId == 89)
        {
            if (this.getHornSize() < 8)
            {
                this.setHornSize(this.getHornSize() + 1);
            }
        }
        else
        {
            super.handleEntityEvent(eventId);
        }
    }

    public void runDoHurtTargetOnServer(ServerLevel level, Entity target)
    {

        // The ram impact plays 0.5 louder than the mob's normal volume, but stays silent when that
        // volume is 0.
        this.playSound(SoundEvents.GOAT_RAM_IMPACT, this.getSoundVolume() > 0 ? this.getSoundVolume() + 0.5f : 0.0f,
                this.getVoicePitch());
    }

    public void runDoHurtTargetOnClient()
    {
        // A headbutt cannot restart within its 1.21-second length, and it never starts while
        // eating has run for 4.5 seconds or less.
        if (animationEnded(headbutt, 1.21f) && animationEnded(eating, 4.5f))
        {
            headbutt.start(tickCount);
        }
    }

    @Override
    public void dropCustomDeathLoot(ServerLevel level, DamageSource damageSource, boolean killedByPlayer)
    {
        super.dropCustomDeathLoot(level, damageSource, killedByPlayer);
        // Half the time, animals with horns drop bones. The loop bound is redrawn each pass, so
        // larger horns allow more bones, at most the horn size.
        if (this.getRandom().nextInt(2) == 0 && this.getHornSize() > 0)
        {
            for (int i = 0; i < this.getRandom().nextInt(1 + this.getHornSize()); i++)
            {
                spawnAtLocation(level, new ItemStack(Items.BONE));
            }
        }
        // Babies drop no leather. The bound is redrawn each pass, giving at most 2 leather.
        if (this.getRandom().nextInt(2) == 0 && !this.isBaby())
        {
            for (int i = 0; i < this.getRandom().nextInt(3); i++)
            {
                spawnAtLocation(level, Items.LEATHER);
            }
        }
    }

    /**
     * A state counts as ended if it was never started or stopped, or if it has run for more than
     * `animLength` seconds. For example, 3.0f means over 3000 ms since its start tick. Callers use
     * it to avoid restarting an animation mid-play.
     */
    public boolean animationEnded(ModAnimationState state, float animLength)
    {
        return (!state.isStarted()
                || (state.isStarted() && (state.getTimeInMillis(tickCount) > animLength * 1000.0f)));
    }
}
