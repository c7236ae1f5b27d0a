// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class TamableAnimal extends Animal
{
    private UUID owner;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    /**
     * Tame only means an owner is set; Minecraft keeps a separate tame flag.
     */
    public boolean isTame() { return owner != null; }

    public void tame(Player player) { owner = player.getUUID(); }

    public boolean isOwnedBy(LivingEntity entity) { return entity.getUUID().equals(owner); }

    public LivingEntity getOwner() { return level().getEntitiesOfClass(LivingEntity.class, null, 0).stream().filter(this::isOwnedBy).findFirst().orElse(null); }

    public boolean isOrderedToSit() { return orderedToSit; }

    public void setOrderedToSit(boolean sit) { orderedToSit = sit; }

    @Override
    public void addAdditionalSaveData(ValueOutput output)
    {
        // Sitting is not saved here, unlike Minecraft, which also stores it.
        super.addAdditionalSaveData(output);
        if (owner != null)
        {
            output.putString("Owner", owner.toString());
        }
    }

    @Override
    public void readAdditionalSaveData(ValueInput input)
    {
        super.readAdditionalSaveData(input);
        String saved = input.getStringOr("Owner", "");
        owner = saved.isEmpty() ? null : UUID.fromString(saved);
    }
}
