// Stand-in for Minecraft: turns parts linearly between keyframes.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public final class KeyframeAnimations
{
    public static Vector3f degreeVec(float x, float y, float z) { return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z)); }

    /**
     * Always linear between keyframes; Minecraft's keyframes also carry an interpolation, such as
     * Catmull-Rom.
     */
    public static void animate(ModelPart root, AnimationDefinition animation, long elapsedMillis, float scale)
    {
        float length = animation.lengthInSeconds(), seconds = elapsedMillis / 1000.0F;
        float time = animation.looping() ? seconds % length : Math.min(seconds, length);
        animation.boneAnimations().forEach((name, channels) ->
        {
            ModelPart part = root.getAnyDescendantWithName(name);
            for (AnimationChannel channel : channels)
            {
                Keyframe[] keyframes = channel.keyframes();
                int next = 1;
                while (next < keyframes.length - 1 && keyframes[next].timestamp() < time)
                {
                    next++;
                }
                Keyframe from = keyframes[next - 1], to = keyframes[next];
                float span = to.timestamp() - from.timestamp();
                float delta = span > 0 ? Math.max(0, Math.min(1, (time - from.timestamp()) / span)) : 1;
                channel.target().apply(part, new Vector3f(from.target()).lerp(to.target(), delta).mul(scale));
            }
        });
    }
}
