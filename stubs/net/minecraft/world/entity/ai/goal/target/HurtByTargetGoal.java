// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal
{
    protected final Mob mob;
    private boolean alertSameType;
    private int timestamp = -1;

    public HurtByTargetGoal(Mob mob) { this.mob = mob; }

    public HurtByTargetGoal setAlertOthers()
    {
        alertSameType = true;
        return this;
    }

    @Override
    public boolean canUse() { return mob.getLastHurtByMob() != null && mob.getLastHurtByMobTimestamp() != timestamp; }

    @Override
    public void tick()
    {
        timestamp = mob.getLastHurtByMobTimestamp();
        mob.setTarget(mob.getLastHurtByMob());
        if (alertSameType)
        {
            alertOthers();
        }
    }

    protected void alertOthers()
    {
        for (Mob other : mob.level().getEntitiesOfClass(mob.getClass(), mob, mob.getAttributeValue(Attributes.FOLLOW_RANGE)))
        {
            // Minecraft skips mobs allied to the attacker or differently owned; here every
            // untargeted same-class mob joins.
            if (other != mob && other.getTarget() == null)
            {
                other.setTarget(mob.getLastHurtByMob());
            }
        }
    }
}
