package unnamed;

import android.app.Activity;
import android.content.Context;

/** Works out the current window metrics of an activity or a context, its density from densities. */
public interface BoundsSource {
    MetricsSnapshot activityMetrics(Activity activity, ViewBinder densities);

    MetricsSnapshot contextMetrics(Context context, ViewBinder densities);
}
