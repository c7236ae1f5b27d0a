// Stand-in for Minecraft.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

/**
 * Lacks Minecraft's Builder.
 */
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations)
{
}
