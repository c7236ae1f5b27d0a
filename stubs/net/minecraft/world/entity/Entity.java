// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class Entity
{
    public int tickCount;
    protected final SynchedEntityData entityData;
    private final EntityType<?> type;
    private final Level level;
    private final Random random;
    private final UUID uuid;
    private double x, y, z;
    private boolean removed;

    public Entity(EntityType<?> type, Level level)
    {
        this.type = type;
        this.level = level;
        this.random = new Random(level.getRandom().nextLong());
        this.uuid = new UUID(random.nextLong(), random.nextLong());
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    public void defineSynchedData(SynchedEntityData.Builder builder) { }

    public void addAdditionalSaveData(ValueOutput output) { }

    public void readAdditionalSaveData(ValueInput input) { }

    public void handleEntityEvent(byte id) { }

    public boolean hurt(DamageSource source, float amount) { return false; }

    public void tick() { tickCount++; }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public Random getRandom() { return random; }

    public UUID getUUID() { return uuid; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public void setPos(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public double distanceTo(Entity other) { return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2)); }

    /**
     * Only checks the block at the entity's position; Minecraft tracks water contact from fluid
     * heights each tick.
     */
    public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }

    public boolean isAlive() { return !removed; }

    public void discard()
    {
        removed = true;
        level.entities.remove(this);
    }

    /**
     * Ignores volume and pitch and only records the sound in the level's list.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }

    public void spawnAtLocation(ServerLevel level, Item item) { spawnAtLocation(level, new ItemStack(item)); }

    /**
     * Adds even an empty stack; Minecraft returns null for one and otherwise spawns an item
     * entity.
     */
    public void spawnAtLocation(ServerLevel level, ItemStack stack) { level.drops.add(stack); }
}
