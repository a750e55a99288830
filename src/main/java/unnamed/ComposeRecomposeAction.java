package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ComposeRecomposeAction implements ed1 {
    public final ArrayList items;
    public final ao2 modifier;
    public final ov options;
    public final List primaryItems;
    public final List secondaryItems;
    public final it1 state;
    public final vt2 layout;
    public final qh0 scope;
    public final Function0 callback;
    public final int changed;
    public final int defaults;

    public ComposeRecomposeAction(ArrayList items, ao2 modifier, ov options, List primaryItems, List secondaryItems, it1 state, vt2 layout, qh0 scope, Function0 callback, int changed, int defaults) {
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
        int updatedChanged = i42.P(changed | 1);
        int updatedDefaults = i42.P(defaults);
        a90.c(items, modifier, options, primaryItems, secondaryItems, state, layout, scope, callback, composer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
