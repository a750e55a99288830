package unnamed;

/** The base of lambda classes that say their arity (Kotlin's Lambda), as ComposableContent extends it. */
@SuppressWarnings("rawtypes")
public abstract class BaseState extends kotlin.jvm.internal.Lambda {
    protected BaseState(int arity) {
        super(arity);
    }
}
