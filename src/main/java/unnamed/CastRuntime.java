package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.media3.cast.DefaultCastOptionsProvider;

/** The Cast context: the one instance once CastContextLoader has made it, with its session tracker. */
public final class CastRuntime {
    public static final CastLogger logger = new CastLogger("CastContext");
    /** The manifest metadata naming the app's Cast options provider class. */
    public static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    public static CastRuntime instance;

    public final SessionTracker sessionManager;
    /** The context's remote side in Play services (a ContextRemote). */
    public Object remote;
    public CastOptionsConfig options;

    public CastRuntime(SessionTracker sessionManager) {
        this.sessionManager = sessionManager;
    }

    /**
     * The shared context, made on first use (the framework's getSharedInstance), on the main thread
     * only: elsewhere it fails with IllegalStateException, as the framework does.
     */
    public static CastRuntime getSharedInstance(Context context) {
        Preconditions.checkMainThread();
        if (instance == null) {
            instance = new CastRuntime(new SessionTracker());
        }
        return instance;
    }

    /** Takes the app's override of the options' flag, when it sets one. */
    public void applySettings(ValueHolder settings) {
        if (settings.value != null && options != null) {
            options.overrideFlag = (Boolean) settings.value;
        }
    }

    /** The options provider class the app's manifest names; null when it names none. */
    public static String readOptionsProviderName(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static DefaultCastOptionsProvider createOptionsProvider(String className) {
        try {
            return (DefaultCastOptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }
}
