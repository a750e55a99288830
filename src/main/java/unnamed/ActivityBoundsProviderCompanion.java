/*
 * Holds ActivityBoundsProvider's log tag and the single instance that the interface exposes as
 * companion.
 */
package unnamed;

/**
 * The shared constants of ActivityBoundsProvider.
 */
public final class ActivityBoundsProviderCompanion {
    public static final String TAG = "ActivityBounds";
    public static final ActivityBoundsProviderCompanion INSTANCE = new ActivityBoundsProviderCompanion();
}
