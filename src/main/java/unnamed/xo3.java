package unnamed;

import java.util.Set;

/** A resource entry under the name some resource tables use for it; see {@link ResourceEntry}. */
public final class xo3 extends ResourceEntry {
    public xo3(Set qualifiers, String path, long offset, long size) {
        super(qualifiers, path, offset, size);
    }
}
