// Stand-in for the Firebase app handle (Firebase is not served here): the application context
// its clients work in.
package unnamed;

import android.content.Context;

/** The app a Firebase client belongs to. */
public final class AppHandle {
    public final Context context;
    private boolean deleted;

    public AppHandle(Context context) {
        this.context = context;
    }

    public void delete() {
        deleted = true;
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
