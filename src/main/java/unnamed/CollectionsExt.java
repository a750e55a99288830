package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers under the names TaggedFunction calls (Kotlin's any-in, plus, getOrNull). */
public final class CollectionsExt {
    private CollectionsExt() {
    }

    /** Whether any element of items is in others. */
    public static boolean containsAny(Iterable items, Collection others) {
        if (others == null) {
            return false;
        }
        for (Object item : items) {
            if (others.contains(item)) {
                return true;
            }
        }
        return false;
    }

    public static List plus(Collection items, Iterable more) {
        ArrayList result = new ArrayList(items);
        for (Object item : more) {
            result.add(item);
        }
        return result;
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
