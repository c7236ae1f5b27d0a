// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity
{
    public float walkAnimationPos, walkAnimationSpeed;
    private final Map<String, AttributeInstance> attributes = new HashMap<>();
    private float health;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level)
    {
        super(type, level);
        type.attributes().values.forEach((name, value) -> attributes.put(name, new AttributeInstance(value)));
        health = getMaxHealth();
    }

    public AttributeInstance getAttribute(String attribute) { return attributes.get(attribute); }

    public double getAttributeValue(String attribute) { return getAttribute(attribute).getValue(); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }

    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public void heal(float amount) { setHealth(health + amount); }

    public boolean isBaby() { return false; }

    public float getSoundVolume() { return 1.0F; }

    public float getVoicePitch() { return 1.0F; }

    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }

    @Override
    public boolean isAlive() { return super.isAlive() && health > 0; }

    @Override
    public boolean hurt(DamageSource source, float amount)
    {
        if (!isAlive())
        {
            return false;
        }
        if (source.getEntity() instanceof LivingEntity attacker)
        {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = tickCount;
        }
        setHealth(health - amount);
        if (health <= 0)
        {
            die(source);
        }
        return true;
    }

    // Called by the host when a fall ends; the first three blocks are free.
    public boolean causeFallDamage(float distance) { return distance > 3 && hurt(new DamageSource(DamageType.FALL, null), distance - 3); }

    public void die(DamageSource source)
    {
        if (level() instanceof ServerLevel server)
        {
            dropCustomDeathLoot(server, source, source.getEntity() instanceof Player);
        }
        // Discards at once, unlike Minecraft, which removes a dead entity after its death
        // animation.
        discard();
    }

    public void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean killedByPlayer) { }
}
