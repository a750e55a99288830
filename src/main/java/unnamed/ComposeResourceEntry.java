package unnamed;

import java.util.Set;

/** A resource entry under the name some resource tables use for it; see {@link ResourceEntry}. */
public final class ComposeResourceEntry extends ResourceEntry {
    public ComposeResourceEntry(Set qualifiers, String path, long offset, long size) {
        super(qualifiers, path, offset, size);
    }
}
