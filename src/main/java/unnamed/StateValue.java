/*
 * Adds a getValue accessor to the d84 interface.
 */
package unnamed;

public
interface StateValue
    extends d84 {
    Object getValue();
}
