package unnamed;

import android.os.Bundle;

/**
 * Builds the request a remote call sends.
 */
public abstract class SharedHelpers {
    public static Bundle createRequest() {
        return new Bundle();
    }
}
