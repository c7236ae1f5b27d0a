// Stand-in for Minecraft: a holder that only wraps its value.
package net.minecraft.core;

public record Holder<T>(T value)
{
}
