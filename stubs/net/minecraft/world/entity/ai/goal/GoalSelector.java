// Stand-in for Minecraft: each tick runs the usable goal of highest priority (lowest number).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector
{
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal)
    {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }

    public void tick() { goals.stream().map(WrappedGoal::goal).filter(Goal::canUse).findFirst().ifPresent(Goal::tick); }

    private record WrappedGoal(int priority, Goal goal)
    {
    }
}
