/*
 * An empty abstract base class that only extends LogUtils.
 */
package unnamed;

public abstract class ObjectBase extends LogUtils {
}
