// Stand-in for Minecraft: runs the usable goal of highest priority (lowest number), one at a time.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector
{
    private final List<WrappedGoal> goals = new ArrayList<>();
    private Goal running;

    public void addGoal(int priority, Goal goal)
    {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::priority));
    }

    public void tick()
    {
        for (WrappedGoal wrapped : goals)
        {
            Goal goal = wrapped.goal();
            if (goal == running ? goal.canContinueToUse() : goal.canUse())
            {
                if (goal != running)
                {
                    stopRunning();
                    running = goal;
                    goal.start();
                }
                goal.tick();
                return;
            }
        }
        stopRunning();
    }

    private void stopRunning()
    {
        if (running != null)
        {
            running.stop();
            running = null;
        }
    }

    private record WrappedGoal(int priority, Goal goal)
    {
    }
}
