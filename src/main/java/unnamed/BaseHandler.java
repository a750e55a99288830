package unnamed;

/** Base of the handlers (EmptyHandler); it adds no members. */
public abstract class BaseHandler {
}
