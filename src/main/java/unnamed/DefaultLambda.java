package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A default action picked by tag, to be replaced by its holder; until then it does nothing. */
public final class DefaultLambda implements Function0 {
    public final byte tag;

    public DefaultLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
