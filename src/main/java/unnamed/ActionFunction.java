/*
 * Forwards each pointer change it is invoked with to a coroutine send channel, then consumes the
 * change. The change is wrapped by ContextRunner.wrap with false and passed to offer, and the call
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

public final class ActionFunction implements UnaryFunction {
    public final byte kind;
    public final SendChannel callback;

    public ActionFunction(SendChannel callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SendChannel callback = this.callback;
        PointerChange context = (PointerChange) obj;
        // Both branches do the same thing, so the value of kind does not change the outcome.
        switch (kind) {
            case 0:
                callback.offer(ContextRunner.wrap(context, false));
                context.consume();
                return unit;
            default:
                callback.offer(ContextRunner.wrap(context, false));
                context.consume();
                return unit;
        }
    }
}
