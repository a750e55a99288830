package unnamed;

/**
 * A key of the stored preferences.
 */
public interface PrefKey {
}
