package unnamed;

import kotlin.jvm.functions.Function0;

/** A modifier element that makes its content clickable: a tap inside its bounds calls onClick while enabled. */
public final class ClickableElement implements Session.Element {
    public final boolean enabled;
    public final Function0 onClick;
    /** Where presses are reported (may be null), the label and role for accessibility. */
    public final InteractionSourceLike source;
    public final String label;
    public final RoleSpec role;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this(null, true, enabled, null, null, onClick);
    }

    public ClickableElement(InteractionSourceLike source, boolean useLocalIndication, boolean enabled, String label, RoleSpec role,
            Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.source = source;
        this.label = label;
        this.role = role;
    }

    /** modifier, then clickable with onClick. */
    public static Session clickable(Session modifier, boolean enabled, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, onClick));
    }
}
