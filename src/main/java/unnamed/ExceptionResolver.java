package unnamed;

/** Deals with a failure: gives a value in its place, or throws. (Resolver is the suspending resolve.) */
public interface ExceptionResolver {
    Object resolve(ResolveException exception);
}
