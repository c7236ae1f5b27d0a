// Stand-in for Minecraft: the server world records the entity events it would send and the items it drops.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level
{
    public final List<EntityEvent> events = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public ServerLevel(long seed) { super(false, seed); }

    @Override
    public void broadcastEntityEvent(Entity entity, byte id) { events.add(new EntityEvent(entity, id)); }

    public record EntityEvent(Entity entity, byte id)
    {
    }
}
