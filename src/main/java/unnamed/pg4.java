package unnamed;

import java.util.Set;

/** A string resource under the name some callers use for it; see {@link StringResource}. */
public final class pg4 extends StringResource {
    public pg4(String id, Set items) {
        super(id, items);
    }
}
