/*
 * Holds one shared DefaultSettings instance, created at class initialization.
 */
package unnamed;

public abstract class DefaultHolder {

	public static final DefaultSettings defaultValue = new DefaultSettings();
}
