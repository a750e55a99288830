/*
 * Holds one shared DefaultAdapter instance that adds nothing to AdapterBase.
 */
package unnamed;

public final class DefaultAdapter extends AdapterBase {
	public static final DefaultAdapter INSTANCE = new DefaultAdapter();
}
