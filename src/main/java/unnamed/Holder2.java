/*
 * Exposes a current value that is read as Context2 but can be set from any Object.
 */
package unnamed;

public interface Holder2 {
    Context2 getCurrent();

    void setCurrent(Object value);
}
