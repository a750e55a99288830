package unnamed;

/** Reads a coroutine result in its raw form: a value, or a failure (kotlin.Result's Failure). */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** The failure's throwable, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
