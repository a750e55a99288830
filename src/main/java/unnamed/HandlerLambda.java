package unnamed;

/** Merged ArgumentHandler lambdas chosen by kind; 28 is SelectionHelper's default, which ignores the event. */
public final class HandlerLambda implements ArgumentHandler {
    public final byte kind;

    public HandlerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return kotlin.Unit.INSTANCE;
    }
}
