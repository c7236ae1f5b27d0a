// Replaces the maker's library renmevia.libs.
package renmevia.libs.helper;

public record ModResourceLocation(String namespace, String path)
{
    @Override
    public String toString() { return namespace + ":" + path; }
}
