/*
 * A view that runs the supplied callback each time a configuration change is delivered to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationAwareView extends View {

    public final Runnable callback;

    public ConfigurationAwareView(Runnable callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // A null configuration throws NullPointerException here, so the callback does not run.
        configuration.getClass();
        this.callback.run();
    }
}
