/*
 * Result that carries the exception behind a failure, with equality, hash and text all derived
 * from that cause.
 */
package unnamed;

public final class Unavailable implements Result {
    public final Exception cause;
    public Unavailable(Exception cause) {
        this.cause = cause;
    }
    @Override
    public final boolean equals(Object other) {
        same:
        {
            if (this != other) {
                if (other instanceof Unavailable) {
                    Unavailable that = (Unavailable)other;
                    // Exception does not override equals, so unless the cause's class does, two
                    // instances match only when they wrap the same exception object; a null cause
                    // makes equals and hashCode throw.
                    if (this.cause.equals(that.cause)) {
                        break same;
                    }
                }

                return false;
            }
        }

        return true;
    }
    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }
    @Override
    public final String toString() {
        return "Unavailable(cause=" + this.cause + ")";
    }
}
