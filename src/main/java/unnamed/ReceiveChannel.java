package unnamed;

/** A source of bytes that a Channel reads from. */
public interface ReceiveChannel {
    /** True once the source is exhausted. */
    boolean isEmpty();

    /** Makes at least count bytes available; false if the source ends first. */
    boolean receive(int count);
}
