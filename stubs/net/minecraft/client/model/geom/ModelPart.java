// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ModelPart
{
    public final Map<String, ModelPart> children;
    public float xRot, yRot, zRot;
    public boolean visible = true;
    private final PartPose initialPose;

    public ModelPart(Map<String, ModelPart> children, PartPose initialPose)
    {
        this.children = children;
        this.initialPose = initialPose;
        resetPose();
    }

    /**
     * Unknown names give null here; Minecraft throws.
     */
    public ModelPart getChild(String name) { return children.get(name); }

    /**
     * Restores only rotation; Minecraft also restores the offset.
     */
    public void resetPose()
    {
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        zRot = initialPose.zRot();
    }

    public List<ModelPart> getAllParts()
    {
        List<ModelPart> parts = new ArrayList<>(List.of(this));
        children.values().forEach(child -> parts.addAll(child.getAllParts()));
        return parts;
    }

    public ModelPart getAnyDescendantWithName(String name)
    {
        if (children.containsKey(name))
        {
            return children.get(name);
        }
        return children.values().stream().map(child -> child.getAnyDescendantWithName(name)).filter(part -> part != null).findFirst().orElse(null);
    }
}
