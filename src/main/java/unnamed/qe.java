package unnamed;

/** A state change to apply (ActionDispatcher2 0): b gives the new value from the current one, c is the state it writes. */
public final class qe {
    public final vf c;
    public final kotlin.jvm.functions.Function1 transform;

    public qe(vf c, kotlin.jvm.functions.Function1 transform) {
        this.c = c;
        this.transform = transform;
    }

    public Object b(Object current) {
        return transform.invoke(current);
    }
}
