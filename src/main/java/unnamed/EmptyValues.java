package unnamed;

import java.util.Collections;
import java.util.List;

/** Shared empty values: EMPTY, the empty set of element serializers, and an empty list. */
public final class EmptyValues {
    public static final EmptyValues EMPTY = new EmptyValues();
    public static final List LIST = Collections.emptyList();
}
