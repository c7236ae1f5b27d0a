// Replaces the maker's library renmevia.libs.
package renmevia.libs.helper;

import net.minecraft.world.entity.Entity;

public class ModMobRenderState
{
    public Entity entity;
    public float ageInTicks;
    public float walkAnimationPos;
    public boolean isBaby;
}
