package unnamed;

import kotlin.jvm.functions.Function0;

/** A modifier element that makes its content clickable: a tap inside its bounds calls onClick while enabled. */
public final class ClickableElement implements Session.Element {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /** modifier, then clickable with onClick. */
    public static Session clickable(Session modifier, boolean enabled, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, onClick));
    }
}
