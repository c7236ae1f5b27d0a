// Replaces the maker's library renmevia.libs.
package renmevia.libs.helper;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public final class MobFunctions
{
    public static Player getNearestPlayer(Entity entity, double distance)
    {
        return entity.level().getEntitiesOfClass(Player.class, entity, distance).stream().min(Comparator.comparingDouble(entity::distanceTo)).orElse(null);
    }
}
