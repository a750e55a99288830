package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A bound reference to a suspend method of no arguments, called with the caller's continuation
 * (a kotlin Function1 of it, as a {@code suspend () -> T} runs). Tags 4 and 5 (the graph's add-on
 * manager and playback coordinator) refer to the catalog refresher's refresh.
 */
public final class SingleArgFunctionReference extends FunctionRef implements Function1 {
    public final byte tag;

    public SingleArgFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke(Object continuation) {
        switch (tag) {
            default:
                return ((CatalogRefresher) receiver).refresh((Continuation) continuation);
        }
    }
}
