package unnamed;

import kotlin.Unit;

public final class ActionFunction implements UnaryFunction {
    public final byte kind;
    public final ValueSink callback;

    public ActionFunction(ValueSink callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueSink callback = this.callback;
        EventContext context = (EventContext) obj;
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
