package unnamed;

/**
 * A context element under its short names: E is minusKey, l plus, r get and y fold. It is a
 * Callback2, so a real CoroutineContext.Element.
 */
public interface nh0 extends ph0, Callback2 {
    ph0 E(oh0 key);

    @Override
    oh0 getKey();

    ph0 l(ph0 context);

    nh0 r(oh0 key);

    Object y(ed1 operation, Object initial);

    @Override
    default Context2 plus(Context2 context) {
        return l(ph0.of(context));
    }

    @Override
    default Object fold(SuspendFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
