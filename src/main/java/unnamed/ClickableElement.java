package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A modifier element that makes its content clickable: a tap inside its bounds calls onClick while enabled. */
public final class ClickableElement implements Session {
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

    @Override
    public Object apply(ed1 operation, Object initial) {
        return operation.f(initial, this);
    }

    @Override
    public boolean accepts(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
