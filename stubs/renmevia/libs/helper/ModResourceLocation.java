// Replaces the maker's library renmevia.libs: a namespaced path to a resource.
package renmevia.libs.helper;

public record ModResourceLocation(String namespace, String path)
{
    @Override
    public String toString() { return namespace + ":" + path; }
}
