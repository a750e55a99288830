/*
 * Reads the vendor API level of the window extensions by reflection, returning 0 on any
 * reflective, linkage or runtime failure.
 */
package unnamed;

/** The API level of the vendor's window extensions; 0 when the device has none. */
public final class ExtensionsVersion {
    private ExtensionsVersion() {
    }

    public static int level() {
        try {
            Object extensions = extensions(WindowModule.class.getClassLoader());
            // A result that is not an Integer throws ClassCastException, a RuntimeException, so it
            // also yields 0.
            return (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return 0;
        }
    }

    static Object extensions(ClassLoader loader) throws ReflectiveOperationException {
        // Passing false loads the provider class through WindowModule's loader without running its
        // static initializers.
        Class<?> provider = Class.forName("androidx.window.extensions.WindowExtensionsProvider", false, loader);
        return provider.getMethod("getWindowExtensions").invoke(null);
    }
}
