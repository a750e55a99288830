package unnamed;

/**
 * Shortens a crash's stack trace before it is stored. Callers name the one method both `trim` and
 * `trimStackTrace`; an implementation writes one of the two.
 */
public interface StackTraceTrimmer {
    default StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        return trimStackTrace(stackTrace);
    }

    default StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        return trim(stackTrace);
    }
}
