// Replaces the maker's library renmevia.libs.
package renmevia.libs.entity.renderer;

import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.util.Mth;
import renmevia.libs.entity.renderer.model.DefaultAnimatedModel;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;
import renmevia.libs.helper.ModMobRenderState;
import renmevia.libs.helper.ModResourceLocation;

public abstract class DefaultTamableAnimalRenderer<T extends NeutralVariantTamableAnimal> extends EntityRenderer<T>
{
    private final DefaultAnimatedModel model;

    public DefaultTamableAnimalRenderer(EntityRendererProvider.Context context, DefaultAnimatedModel model, float shadowRadius) { this.model = model; }

    public abstract float maleSize();

    public abstract float femaleSize();

    public abstract float babySize();

    public abstract float runStartSpeed();

    public abstract float animationSpeed();

    public abstract ModResourceLocation getModTextureLocation(T entity);

    public abstract ModResourceLocation getLeftEyeTextureLocation(T entity);

    public abstract ModResourceLocation getRightEyeTextureLocation(T entity);

    @Override
    public Drawn render(T entity)
    {
        // From runStartSpeed on the run animation shows instead of the walk; each eases toward its
        // share of the speed by animationSpeed a frame.
        float speed = entity.walkAnimationSpeed;
        boolean running = speed >= runStartSpeed();
        entity.walkSpeedLerp = Mth.lerp(animationSpeed(), entity.walkSpeedLerp, running ? 0.0F : speed);
        entity.runSpeedLerp = Mth.lerp(animationSpeed(), entity.runSpeedLerp, running ? speed : 0.0F);

        ModMobRenderState state = new ModMobRenderState();
        state.entity = entity;
        state.ageInTicks = entity.tickCount;
        state.walkAnimationPos = entity.walkAnimationPos;
        state.isBaby = entity.isBaby();
        model.setupAnim(state);

        float scale = entity.isBaby() ? babySize() : entity.isMale() ? maleSize() : femaleSize();
        return new Drawn(Stream.of(getModTextureLocation(entity), getLeftEyeTextureLocation(entity), getRightEyeTextureLocation(entity))
                .filter(Objects::nonNull).map(ModResourceLocation::toString).toList(), scale, model.root());
    }
}
