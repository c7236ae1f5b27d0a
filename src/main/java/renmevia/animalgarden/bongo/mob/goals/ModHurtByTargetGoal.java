/*
 * Vanilla retaliation targeting behind two ModMob switches: one decides whether the goal may
 * start, the other whether nearby mobs are alerted too.
 */
package renmevia.animalgarden.bongo.mob.goals;

import renmevia.animalgarden.bongo.mob.ModMob;

import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;

/**
 * Targets whoever hurt the mob, as far as the mob's own settings allow.
 */
public class ModHurtByTargetGoal extends HurtByTargetGoal
{
    private final ModMob modMob;

    public ModHurtByTargetGoal(ModMob mob)
    {
        super(mob);
        this.modMob = mob;
    }

    @Override
    public boolean canUse()
    {
        // The mob's check runs first, so super.canUse is skipped when it says no.
        return modMob.canUseHurtByTargetGoal() && super.canUse();
    }

    @Override
    protected void alertOthers()
    {
        if (modMob.alertOthersWhenAttacked())
        {
            super.alertOthers();
        }
    }
}
