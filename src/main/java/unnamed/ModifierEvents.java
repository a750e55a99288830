package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics modifiers. */
public final class ModifierEvents {
    private ModifierEvents() {
    }

    /**
     * modifier with the semantics that properties sets; the plain UI layer keeps no semantics tree (no accessibility
     * service runs here), so the modifier stays as it is.
     */
    public static Session onEvent(Session modifier, Function1 properties) {
        return modifier;
    }
}
