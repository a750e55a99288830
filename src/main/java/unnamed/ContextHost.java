/*
 * Passes an Android Context and an hk2 straight to the le2 superclass constructor and adds nothing
 * of its own.
 */
package unnamed;

import android.content.Context;

public final class ContextHost extends le2 {
    public
        ContextHost(
            Context context,
            hk2 targetHost
    ) {
        super(
            context,
            targetHost
        );
    }
}
