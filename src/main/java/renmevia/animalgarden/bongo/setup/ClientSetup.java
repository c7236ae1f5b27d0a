/*
 * Client-side startup hook that binds the MOB entity type to ModMobRenderer and registers
 * ModMobModel's body layer under its layer location.
 */
package renmevia.animalgarden.bongo.setup;

import renmevia.animalgarden.bongo.mob.ModMobModel;
import renmevia.animalgarden.bongo.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer
{
    @Override
    public void onInitializeClient()
    {
        // Factories are passed instead of instances, so the renderer and layer are built only when
        // the registering code calls them.
        ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);
        ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }
}
