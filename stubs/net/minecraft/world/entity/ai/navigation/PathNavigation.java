// Stand-in for Minecraft: moves its mob straight toward its target; no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation
{
    private final Mob mob;
    private double targetX, targetZ, speedModifier;
    private boolean done = true;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Ignores y and always succeeds; Minecraft's moveTo returns false when it finds no path.
     */
    public boolean moveTo(double x, double y, double z, double speed)
    {
        targetX = x;
        targetZ = z;
        speedModifier = speed;
        done = false;
        return true;
    }

    public boolean moveTo(Entity entity, double speed) { return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed); }

    public void stop() { done = true; }

    public boolean isDone() { return done; }

    public double getSpeedModifier() { return speedModifier; }

    public void setSpeedModifier(double speed) { speedModifier = speed; }

    // A step is half the speed attribute times the modifier; the walk animation follows it.
    public void tick()
    {
        double dx = targetX - mob.getX(), dz = targetZ - mob.getZ(), distance = Math.sqrt(dx * dx + dz * dz);
        double step = done || distance == 0 ? 0 : Math.min(distance, speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED) / 2);
        if (step > 0)
        {
            mob.setPos(mob.getX() + dx / distance * step, mob.getY(), mob.getZ() + dz / distance * step);
        }
        done = done || distance - step < 0.1;
        mob.walkAnimationPos += (float) step;
        mob.walkAnimationSpeed = (float) Math.min(1.0, step * 4);
    }
}
