package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's app registry as the crash reporter reads it (its default app and the
 * components it holds); Firebase is not served here. No default app is set up in this build, so
 * i61.a() is false and reports stay on the device log.
 */
public final class h61 {
    static h61 defaultApp;

    /** The app's components by their class. */
    public final Components d = new Components();

    public static h61 b() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** Checks that the app is usable (it is never deleted here). */
    public void a() {
    }

    /** The components an app offers, by class. */
    public static final class Components {
        final Map<Class<?>, Object> byClass = new HashMap<>();

        public Object a(Class<?> type) {
            return byClass.get(type);
        }
    }
}
