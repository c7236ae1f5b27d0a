// Stand-in for Minecraft: an animation's length, whether it loops, and its channels by part name.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations)
{
}
