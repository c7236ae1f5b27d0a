// Stand-in for Minecraft: render() poses the model and says what it would draw.
package net.minecraft.client.renderer.entity;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity>
{
    public abstract Drawn render(T entity);

    public record Drawn(List<String> textures, float scale, ModelPart model)
    {
    }
}
