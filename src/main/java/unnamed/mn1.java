package unnamed;

/** Timeouts of an HTTP client in milliseconds (b and c); null means the client's default. */
public final class mn1 {
    public Long b;
    public Long c;

    /** Checks a timeout value: only positive values (or null) are allowed. */
    public static Long a(Long timeout) {
        if (timeout != null && timeout <= 0) {
            throw new IllegalArgumentException("Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS");
        }
        return timeout;
    }
}
