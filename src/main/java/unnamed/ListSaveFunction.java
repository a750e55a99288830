/*
 * Wraps another two-argument function and picks a behaviour by $id. Id 0 runs the wrapped function
 * inside a composition step or skips the current group. Any other id saves a list through the
 * wrapped function, checks each non-null item against the scope's validator, and returns a copy of
 * the list.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ListSaveFunction implements SuspendFunction {
    public final byte $id;
    public final SuspendFunction itemSaver;

    public ListSaveFunction(SuspendFunction itemSaver, byte id) {
        $id = id;
        this.itemSaver = itemSaver;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        switch ($id) {
        case 0: {
            var composer = (Event) object1;
            int flags = (Integer) object2;
            // The first argument is the low bit of flags, and the second is whether the low two
            // bits differ from 2; e.g. flags 2 gives (0, false) and flags 3 gives (1, true).
            if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                UiParcelHelpers.ContextProvider(composer, 0);
                itemSaver.invoke(composer, 0);
            } else {
                composer.skipCurrentGroup();
            }
            return Unit.INSTANCE;
        }
        }

        var saverScope = (SaverScope) object1;
        var arrayList = (List) itemSaver.invoke(saverScope, object2);
        int index = 0;
        int size = arrayList.size();
        while (index < size) {
            var itemSaved = arrayList.get(index);
            if (itemSaved != null){
                ItemValidator itemValidator = saverScope.validator;
                // A null validator accepts every item. The first item it rejects throws with that
                // item's index, so later items are not checked.
                if (itemValidator != null && !itemValidator.canSave(itemSaved)) {
                    throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + itemSaved).toString());
                }
            }

            index++;
        }

        // An empty saved list becomes null; a non-empty one is returned as a new ArrayList, not as
        // the list the wrapped saver produced.
        return !arrayList.isEmpty() ? new ArrayList(arrayList) : null;
    }
}
