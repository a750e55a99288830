package unnamed;

import java.util.Set;

/**
 * One file of a Compose resource: the locale qualifiers it serves, its .cvr asset path, and the
 * offset and size in bytes of the resource's record in that file.
 */
public class ResourceEntry {
    public final Set qualifiers;
    public final String path;
    public final long offset;
    public final long size;

    public ResourceEntry(Set qualifiers, String path, long offset, long size) {
        this.qualifiers = qualifiers;
        this.path = path;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResourceEntry)) {
            return false;
        }
        ResourceEntry that = (ResourceEntry) other;
        return qualifiers.equals(that.qualifiers) && path.equals(that.path) && offset == that.offset && size == that.size;
    }

    @Override
    public int hashCode() {
        return (qualifiers.hashCode() * 31 + path.hashCode()) * 31 + Long.hashCode(offset);
    }

    @Override
    public String toString() {
        return "ResourceItem(qualifiers=" + qualifiers + ", path=" + path + ", offset=" + offset + ", size=" + size + ")";
    }
}
