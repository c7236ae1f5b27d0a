// Stand-in for Minecraft.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes)
{
    public interface Target
    {
        void apply(ModelPart part, Vector3f value);
    }

    /**
     * Only rotation; Minecraft also has position and scale.
     */
    public static final class Targets
    {
        public static final Target ROTATION = (part, value) ->
        {
            part.xRot += value.x;
            part.yRot += value.y;
            part.zRot += value.z;
        };
    }
}
