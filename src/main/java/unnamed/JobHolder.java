package unnamed;

import kotlin.Lazy;

/** A scope made on first use (lazyValue), closed when its owner leaves. */
public final class JobHolder {
    public final Lazy lazyValue;

    public JobHolder(Lazy lazyValue) {
        this.lazyValue = lazyValue;
    }
}
