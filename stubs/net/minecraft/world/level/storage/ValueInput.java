// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.Map;

public record ValueInput(Map<String, Object> values)
{
    /**
     * A stored value of another type throws ClassCastException here, while Minecraft's getIntOr
     * gives the fallback.
     */
    public int getIntOr(String key, int fallback) { return (Integer) values.getOrDefault(key, fallback); }

    public String getStringOr(String key, String fallback) { return (String) values.getOrDefault(key, fallback); }
}
