package unnamed;

/** An observer's pending changes: g the changed keys, a the callback each is passed to. */
public class pc4 {
    public final kotlin.jvm.functions.Function1 a;
    public final is2 g = new is2();

    public pc4(kotlin.jvm.functions.Function1 a) {
        this.a = a;
    }
}
