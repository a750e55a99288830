/*
 * Adds no members to BaseTransition and only introduces an abstract subtype of it.
 */
package unnamed;

public abstract class AbstractTransition extends BaseTransition {
}
