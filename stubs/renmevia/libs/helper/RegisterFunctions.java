// Replaces the maker's library renmevia.libs.
package renmevia.libs.helper;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public final class RegisterFunctions
{
    public static ModelLayerLocation createLayer(String modId, String name) { return new ModelLayerLocation(new ResourceLocation(modId, name), "main"); }
}
