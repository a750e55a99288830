package unnamed;

import java.util.Iterator;

/** The error for an element a loop must never meet (a listener of a kind nothing implements). */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static AssertionError nextAsError(Iterator iterator) {
        return new AssertionError("Unexpected element: " + iterator.next());
    }
}
