package unnamed;

/**
 * A two-valued constant (see BooleanConstant) compared by identity.
 */
public abstract class BooleanBase {
    public abstract BooleanBase normalize();

    public abstract boolean equalsConstant(BooleanBase other);

    public abstract boolean isFalsy(int index);

    /** The changed-flags a restarted composable passes on (ChangedFlags.update). */
    public static int fromInt(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The same update of a restarted call's changed flags, under the names other callers give it. */
    public static int updateFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int bitsFor(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int normalizeFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int intOf(int flags) {
        return ChangedFlags.update(flags);
    }

    /** Kotlin's Char.isWhitespace(). */
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** modifier, scrolling its content vertically from state while enabled. */
    public static Session verticalScroll(Session modifier, ScrollState state, boolean enabled) {
        return modifier.then(new ScrollElement(state, true, enabled));
    }

    /** A scroll state remembered at this position, starting at the top. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    /** The view model's scope (androidx's viewModelScope). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(ViewModelBase model) {
        return model.getScope();
    }

    public static kotlinx.coroutines.CoroutineScope viewModelScope(ViewModelBase model) {
        return model.getScope();
    }

    /** The value of a composition local where node's layout node was composed (its default outside one). */
    public static Object get(ModifierNode node, CompositionLocal local) {
        return node.owner != null && node.owner.locals != null ? node.owner.locals.get(local) : local.defaultValue();
    }

    /** The value of a composition local as the node sees it. */
    public static Object readLocal(GestureNode node, Object key) {
        return node.currentValueOf(key);
    }
}
