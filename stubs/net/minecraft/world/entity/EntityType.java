// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, AttributeSupplier.Builder attributes)
{
    /**
     * The factory is null here, so PLAYER.create throws NullPointerException; Minecraft's player
     * type creates nothing and returns null.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0));

    public T create(Level level) { return factory.create(this, level); }

    public T spawn(ServerLevel level, BlockPos pos)
    {
        T entity = create(level);
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        if (entity instanceof Mob mob)
        {
            mob.finalizeSpawn();
        }
        level.addFreshEntity(entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity>
    {
        T create(EntityType<T> type, Level level);
    }
}
