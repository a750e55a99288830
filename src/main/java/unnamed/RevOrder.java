package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A plugin's configuration block, chosen by kind; kind 6 (the default-request plugin of the
 * graph's HTTP client) keeps the plugin's defaults.
 */
public final class RevOrder implements Function1 {
    public final byte kind;

    public RevOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        return Unit.INSTANCE;
    }
}
