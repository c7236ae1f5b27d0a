// Stand-in for Minecraft: one entity's attribute, without modifiers.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance
{
    private double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }

    public void setBaseValue(double value) { baseValue = value; }

    public double getValue() { return baseValue; }
}
