/*
 * Decides whether a pointer event comes from one of two input sources by scanning its change list
 * and querying the event's Android InputEvent.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtils {
    public static final bl3 DEFAULT_FILTER = fj1.J;

    public static final boolean isPointerOrTouchSource(he3 pointerEvent) {
        List changes = pointerEvent.a;
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            // changes of this type are skipped; the first other one decides by its input source
            if (((oe3) changes.get(i)).i == 2) {
                continue;
            }
            InputEvent inputEvent = pointerEvent.a();
            // A null InputEvent fails both source checks.
            if (inputEvent != null && inputEvent.isFromSource(8194)) {
                return true;
            }
            InputEvent inputEvent2 = pointerEvent.a();
            return inputEvent2 != null && inputEvent2.isFromSource(1048584);
        }
        // An empty change list, or one holding only skipped changes, counts as true.
        return true;
    }
}
