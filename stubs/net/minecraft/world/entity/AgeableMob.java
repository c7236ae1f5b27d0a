// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends Mob
{
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);

    public int getAge() { return age; }

    public void setAge(int age) { this.age = age; }

    // Only a baby grows, and no further than adulthood.
    public void ageUp(int amount)
    {
        if (age < 0)
        {
            // Adds the amount as ticks; Minecraft's ageUp takes seconds and adds twenty times as
            // many ticks.
            age = Math.min(0, age + amount);
        }
    }

    @Override
    public boolean isBaby() { return age < 0; }

    @Override
    public void tick()
    {
        if (!level().isClientSide())
        {
            age -= Integer.signum(age);
        }
        super.tick();
    }
}
