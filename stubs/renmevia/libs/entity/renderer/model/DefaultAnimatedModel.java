// Replaces the maker's library renmevia.libs.
package renmevia.libs.entity.renderer.model;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import renmevia.libs.helper.ModAnimationState;
import renmevia.libs.helper.ModMobRenderState;

public abstract class DefaultAnimatedModel
{
    private final ModelPart root;

    public DefaultAnimatedModel(ModelPart root) { this.root = root; }

    // Every model's parts hang from one "modelroot" part under the mesh root.
    public static PartDefinition createRootLayer(MeshDefinition mesh) { return mesh.getRoot().addOrReplaceChild("modelroot", CubeListBuilder.create(), PartPose.offset(0, 0, 0)); }

    public ModelPart root() { return root; }

    public ModelPart modelroot() { return root.getChild("modelroot"); }

    // Each frame starts from the baked pose; animations then add their turns.
    public void setupAnim(ModMobRenderState state) { root.getAllParts().forEach(ModelPart::resetPose); }

    public void animate(ModAnimationState state, AnimationDefinition animation, float ageInTicks, float speed)
    {
        if (state.isStarted())
        {
            KeyframeAnimations.animate(root, animation, (long) (state.getTimeInMillis(ageInTicks) * speed), 1.0F);
        }
    }

    public void animateWalk(AnimationDefinition animation, float walkAnimationPos, float walkAnimationSpeed, float maxAnimationSpeed, float animationScaleFactor)
    {
        KeyframeAnimations.animate(root, animation, (long) (walkAnimationPos * 50.0F * maxAnimationSpeed), Math.min(walkAnimationSpeed * animationScaleFactor, 1.0F));
    }
}
