package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** A context wrapper that also keeps the host it works for. */
public class le2 extends ContextWrapper {
    public final hk2 host;

    public le2(Context context, hk2 host) {
        super(context);
        this.host = host;
    }
}
