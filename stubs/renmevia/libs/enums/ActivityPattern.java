// Replaces the maker's library renmevia.libs.
package renmevia.libs.enums;

public enum ActivityPattern
{
    // Awake at night, asleep by day.
    NOCTURNAL
}
