/*
 * Renders ModMob with a ModMobModel baked from its layer location and picks one of two body
 * textures from the mob's body variant; the other methods return fixed numbers and null eye
 * textures.
 */
package renmevia.animalgarden.bongo.mob;

import renmevia.libs.entity.renderer.DefaultTamableAnimalRenderer;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ModMobRenderer extends DefaultTamableAnimalRenderer<ModMob> {
    public static final ModResourceLocation T0 = new ModResourceLocation("animalgarden_bongo", "textures/entity/0.png");
    public static final ModResourceLocation T1 = new ModResourceLocation("animalgarden_bongo", "textures/entity/1.png");

    public ModMobRenderer(EntityRendererProvider.Context context) {
        super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), 0);
    }

    public float maleSize() {
        return 0.90f;
    }

    public float femaleSize() {
        return 0.75f;
    }

    public float babySize() {
        return 0.45f;
    }

    public float runStartSpeed() {
        return 0.5f;
    }

    public float animationSpeed() {
        return 0.2f;
    }

    @Override
    public ModResourceLocation getModTextureLocation(ModMob entity) {
    	// Only a body variant of 1 selects T1; 0, 2, a negative or any other value falls back to
    	// T0.
    	if(entity.getBodyVariant() == 1) {
    		return T1;
    	}else {
            return T0;
    	}	
    }

    @Override
    public ModResourceLocation getLeftEyeTextureLocation(ModMob entity) {
        // Both eye methods return null for every mob, so callers get no eye texture.
        return null;
    }

    @Override
    public ModResourceLocation getRightEyeTextureLocation(ModMob entity) {
        return null;
    }
}
