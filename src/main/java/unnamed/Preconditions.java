package unnamed;

/**
 * Shared checks.
 */
public abstract class Preconditions {
    /** Fails unless called on the main thread. */
    public static void checkMainThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }

    /** A null or empty string fails with message. */
    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    /** Checks that a function object takes arity arguments, as Kotlin's cast to FunctionN does. */
    public static void checkLambda(int arity, Object function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /**
     * The apps' rows, of the apps the list shows: an installed app opens (or updates, when the list has a newer
     * version), another installs from its download, else its page opens; without either it has no action.
     */
    public static java.util.ArrayList filterInstalled(java.util.List apps, AudioFocusHelper launcher) {
        java.util.ArrayList rows = new java.util.ArrayList(apps.size());
        for (Object item : apps) {
            AppManifest app = (AppManifest) item;
            if (!app.listed) {
                continue;
            }
            long installed = launcher.installedVersion(app.appId);
            AppAction action = installed >= 0 ? (installed < app.versionCode ? AppAction.UPDATE : AppAction.OPEN)
                    : app.downloadUrl != null ? AppAction.INSTALL : app.pageUrl != null ? AppAction.OPEN_PAGE : null;
            rows.add(new AppRow(app, action, app.appId.equals(launcher.context.getPackageName())));
        }
        return rows;
    }

    /** Fails with message when value is null; returns it. */
    public static Object t(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Fails when the string is null or empty; returns it. */
    public static String p(String value) {
        return xv4.p(value);
    }

    /** The value factory made, remembered at this position (rememberSaveable: the plain host never saves it). */
    public static Object createInstance(Object[] inputs, StateSaver saver, kotlin.jvm.functions.Function0 factory, Composer composer,
            int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The text measurer for the current density, remembered while the density stays. */
    public static TextLayoutEngine rememberEngine(Composer composer) {
        Density density = (Density) composer.consume(Keys.ownerKey);
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY || !((TextLayoutEngine) value).density.equals(density)) {
            value = new TextLayoutEngine(density);
            composer.updateRememberedValue(value);
        }
        return (TextLayoutEngine) value;
    }
}
