package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas shared by composables, chosen by tag. 16: a popup's semantics block (ContentLambda2), which marks its
 * content a popup; the plain UI layer keeps no semantics tree (ModifierEvents.onEvent), so it has nothing to set.
 */
public final class SharedLambda implements Function1 {
    public final byte tag;

    public SharedLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
