package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The shared preferences a health monitor keeps its count, value and start time in. */
public final class HealthMonitorStore {
    private final Context context;
    private final String name;
    private SharedPreferences preferences;

    public HealthMonitorStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** Opens the preferences on first use. */
    public synchronized void checkInitialized() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new IllegalStateException("HealthMonitorStore used before checkInitialized");
        }
        return preferences;
    }
}
