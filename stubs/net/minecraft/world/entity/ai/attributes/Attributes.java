// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes
{
    public static final String MAX_HEALTH = "max_health";
    public static final String MOVEMENT_SPEED = "movement_speed";
    public static final String ATTACK_KNOCKBACK = "attack_knockback";
    public static final String KNOCKBACK_RESISTANCE = "knockback_resistance";
    public static final String ARMOR = "armor";
    public static final String ARMOR_TOUGHNESS = "armor_toughness";
    public static final String FOLLOW_RANGE = "follow_range";
    public static final String TEMPT_RANGE = "tempt_range";
    public static final String ATTACK_DAMAGE = "attack_damage";
}
