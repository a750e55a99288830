package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on a given looper; kind tells the owners' handlers apart.
 */
public final class VariantHandler extends Handler {
    public final byte kind;

    public VariantHandler(Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
    }
}
