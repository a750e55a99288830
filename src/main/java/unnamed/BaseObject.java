package unnamed;

/** Base of the stateless singletons (Singletons); it adds no members. */
public abstract class BaseObject {
}
