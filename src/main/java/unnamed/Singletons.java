/*
 * Holds one shared instance in INSTANCE, created when the class initialises.
 */
package unnamed;

public final class Singletons extends BaseObject {
  public static final Singletons INSTANCE = new Singletons();
}
