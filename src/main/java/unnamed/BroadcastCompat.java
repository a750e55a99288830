/*
 * Static helpers for two broadcast calls: sending an intent with an options bundle, and turning on
 * sender identity sharing.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastCompat {
    public static void sendBroadcastCompat(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means receivers need no permission.
        context.sendBroadcast(intent, null, bundle);
    }

    public static BroadcastOptions enableIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }
}
