/*
 * Keeps every argument of one call to a90.c so that the call can be run again later. f takes a
 * composer, calls a90.c once more with the stored values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * f ignores changedObj. It reuses the changed mask captured at construction.
 */
public final class ComposeRecomposeAction implements ed1 {
    public final ArrayList items;
    public final Session modifier;
    public final Function1 options;
    public final List primaryItems;
    public final List secondaryItems;
    public final MutableState state;
    public final LayoutInfo layout;
    public final CoroutineScope scope;
    public final Function0 callback;
    /**
     * These are the bit masks of the first call. They are passed on unchanged, except that bit 0
     * of changed is set before each replay.
     */
    public final int changed;
    public final int defaults;

    public ComposeRecomposeAction(ArrayList items, Session modifier, Function1 options, List primaryItems, List secondaryItems, MutableState state, LayoutInfo layout, CoroutineScope scope, Function0 callback, int changed, int defaults) {
        this.items = items;
        this.modifier = modifier;
        this.options = options;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.state = state;
        this.layout = layout;
        this.scope = scope;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        wf1 composer = (wf1) composerObj;
        // Bit 0 is ORed into the stored mask before ChangedFlags.update, so every replay carries
        // that bit no matter what the first call passed.
        int updatedChanged = ChangedFlags.update(changed | 1);
        a90.c(items, modifier, options, primaryItems, secondaryItems, state, layout, scope, callback, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
