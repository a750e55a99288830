/*
 * Holds an inclusive int range, with membership tests, lazy iteration and value equality.
 * Iteration counts from first to last without storing the values. Equality and hashing treat every
 * empty range as one value.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The ints from first to last, both included; empty when first is greater than last.
 */
public final class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIterator() {
            // This is a long so that incrementing past last cannot wrap. With last equal to
            // Integer.MAX_VALUE, an int would roll over to MIN_VALUE and hasNext would never turn
            // false.
            private long next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public int nextInt() {
                if (next > last) {
                    throw new NoSuchElementException();
                }
                return (int) next++;
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        // Empty ranges are equal whatever their bounds, so 5..2 equals 9..0.
        return other instanceof IndexRange && (isEmpty() && ((IndexRange) other).isEmpty()
                || first == ((IndexRange) other).first && last == ((IndexRange) other).last);
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1, so the ranges that equals treats as one also hash alike.
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
