package unnamed;

/**
 * The outcome of receiving from a channel (see xx.G): the element received, or a Closed marker
 * with the cause the channel was closed with.
 */
public final class u50 {
    public final Object a;

    public u50(Object holder) {
        this.a = holder;
    }

    /** The channel was closed; cause is null for a normal close. */
    public static final class Closed {
        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }
    }
}
