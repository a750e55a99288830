package unnamed;

import kotlin.Unit;

/** Restart blocks of composables, by kind: the same call again. Kind 5: RangeIndicatorComposables.drawRangeIndicator. */
public final class RestartLambda implements ed1 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public RestartLambda(Session modifier, ComposableLambda content, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = modifier;
        this.second = content;
    }

    @Override
    public Object f(Object composer, Object flags) {
        RangeIndicatorComposables.drawRangeIndicator((Session) first, (ComposableLambda) second, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
