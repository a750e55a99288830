package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The empty set (Kotlin's emptySet()): the qualifiers of a resource entry for the root locale,
 * read from the unqualified values/ folder.
 */
public final class RootLocale extends AbstractSet implements Serializable {
    public static final RootLocale INSTANCE = new RootLocale();
    public static final RootLocale ROOT = INSTANCE;
    public static final RootLocale DEFAULT = INSTANCE;
    public static final RootLocale EMPTY = INSTANCE;

    private RootLocale() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
