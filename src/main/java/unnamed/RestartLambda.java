/*
 * Keeps a composable's arguments so that the runtime can call it again, passing the composer to f.
 * Both constructors store their two arguments untyped in first and second.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart blocks of composables, by kind: the same call again. Kind 5: RangeIndicatorComposables.drawRangeIndicator;
 * 26: PainterComposables.Painter.
 */
public final class RestartLambda implements ed1 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * f casts first and second by kind alone, so kind must match the constructor used.
     */
    public RestartLambda(Session modifier, ComposableLambda content, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = modifier;
        this.second = content;
    }

    public RestartLambda(byte kind, int changed, RetroFontStyle style, ComposableContent content) {
        this.kind = kind;
        this.changed = changed;
        this.first = style;
        this.second = content;
    }

    @Override
    public Object f(Object composer, Object flags) {
        // Any kind other than 26 takes the range indicator call.
        if (kind == 26) {
            // changed | 1 sets the lowest bit of the flags passed on.
            PainterComposables.Painter((RetroFontStyle) first, (ComposableContent) second, (Event) composer, changed | 1);
            return Unit.INSTANCE;
        }
        RangeIndicatorComposables.drawRangeIndicator((Session) first, (ComposableLambda) second, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
