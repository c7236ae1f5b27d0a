// Replaces the maker's library renmevia.libs.
package renmevia.libs.helper;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class ClientRegisterFunctions
{
    public static <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { EntityRenderers.register(type, provider); }

    public static void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> layer) { EntityRendererProvider.Context.LAYERS.put(location, layer); }
}
