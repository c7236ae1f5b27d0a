// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level
{
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public long dayTime;
    private final boolean clientSide;
    private final Random random;

    public Level(boolean clientSide, long seed)
    {
        this.clientSide = clientSide;
        this.random = new Random(seed);
    }

    public boolean isClientSide() { return clientSide; }

    public Random getRandom() { return random; }

    public boolean isDay() { return dayTime % 24000 < 13000; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Flags are ignored here and true is always returned; in Minecraft the flags choose neighbour
     * updates and client sync, and false means nothing was changed.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags)
    {
        blocks.put(pos, state);
        return true;
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    // With no entity to measure from, all of the type.
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, Entity near, double distance)
    {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> near == null || e.distanceTo(near) <= distance).toList();
    }

    // Only a server level sends entity events.
    public void broadcastEntityEvent(Entity entity, byte id)
    {
    }

    public void tick()
    {
        dayTime++;
        List.copyOf(entities).forEach(Entity::tick);
    }
}
