// Replaces the maker's library renmevia.libs.
package renmevia.libs.enums;

public enum MovementType
{
    // Runs at its target for 100 ticks, then walks for 100 ticks to cool down.
    RUN_WHEN_ANGRY_AND_NOT_ON_RUNNING_COOLDOWN
}
