/*
 * Declares one operation that maps a Holder2 scope to a resolved object.
 */
package unnamed;

public interface Resolver {
    Object resolve(Holder2 scope);
}
