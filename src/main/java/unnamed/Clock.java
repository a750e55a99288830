/*
 * Supplies a long reading through get(), with a shared zero LongValue constant.
 */
package unnamed;

public interface Clock {
    static final LongValue ZERO_DURATION = new LongValue(0L);

    long get();
}
