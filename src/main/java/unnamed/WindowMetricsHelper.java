/*
 * Builds MetricsSnapshot values of window bounds and density, either for an Activity through the
 * current bounds provider or for a Context through its WindowManager's current window metrics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsHelper implements ViewBinder, BoundsSource {
    public static final WindowMetricsHelper instance;
    public static final WindowMetricsHelper fallbackInstance;

    static {
        instance  = new WindowMetricsHelper();
        fallbackInstance  = new WindowMetricsHelper();
    }

    @Override
    public final MetricsSnapshot activityMetrics(Activity activity, ViewBinder viewBinder) {
        ActivityBoundsProvider.companion.getClass();
        Rect rect = BoundsProviders.current().currentBounds(activity);
        // The bounds are copied so the snapshot holds its own Rect.
        Rect bounds = new Rect(rect);
        // Density comes from the supplied binder, which may be this helper or another.
        float density = viewBinder.density(activity);
        return new MetricsSnapshot(bounds, density);

    }

    @Override
    public final float density(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public final MetricsSnapshot contextMetrics(Context context, ViewBinder viewBinder) {
        // Only a UI context's own WindowManager is used; any other context falls back to the
        // application context's.
        WindowManager systemService = context.isUiContext() ? (WindowManager)context.getSystemService(WindowManager.class) : context.getApplicationContext().getSystemService(WindowManager.class);
        return new MetricsSnapshot(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()),
                systemService.getCurrentWindowMetrics().getDensity());
    }
}
