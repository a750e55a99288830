/*
 * Growable list of primitive longs. size counts the used slots and elements is the backing array,
 * which may be longer. A bad index or range is reported through Logger2 and the operation does
 * nothing.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    /**
     * Slots at or past size hold stale values and are never read by get, equals, hashCode or
     * toString.
     */
    public long[] elements;

    public LongList(int initialCapacity) {
        // A capacity of 0 shares EmptyArrays.LONGS, so the first add allocates a new array.
        this.elements = initialCapacity == 0 ? EmptyArrays.LONGS : new long[initialCapacity];
    }

    public LongList() {
        this(16);
    }

    public final void add(long element) {
        this.ensureCapacity(this.size + 1);

        this.size = this.size + 1;
        this.elements[this.size - 1] = element;
    }

    public final void ensureCapacity(int minimum) {
        if(this.elements.length < minimum) {
            // Grows to at least 1.5 times the current length: 16 becomes 24, and an empty array
            // grows to exactly the requested minimum, for example 1.
            this.elements = Arrays.copyOf(this.elements, Integer.max(minimum, this.elements.length * 3 / 2));
        }
    }

    public final long get(int index) {
        if(index >= 0 && index < this.size) {
            return this.elements[index];
        }

        Logger2.indexOutOfBounds("Index must be between 0 and size");
        // Reached only if the Logger2 call returns, in which case get yields 0.
        return 0;
    }

    public final void removeRange(int fromIndex, int toIndex) {
        if(fromIndex < 0 || fromIndex > this.size || toIndex < 0 || toIndex > this.size) {
            Logger2.indexOutOfBounds("Index must be between 0 and size");
            return;
        }

        if(toIndex < fromIndex) {
            Logger2.illegalArgument("The end index must be < start index");
            return;
        }

        if(toIndex == fromIndex) {
            return;
        }

        // Moves the tail that starts at toIndex down to fromIndex. With size 5, removing [1, 3)
        // moves elements 3 and 4 into slots 1 and 2, and size becomes 3. When toIndex equals size
        // there is no tail to move.
        if(toIndex < this.size) {
            CollectionUtils.copyInto(this.elements, this.elements, fromIndex, toIndex, this.size);
        }

        this.size -= toIndex - fromIndex;
    }

    public final void set(int index, long value) {
        if(index >= 0 && index < this.size) {
            long old = this.elements[index];
            this.elements[index] = value;
            return;
        }

        Logger2.indexOutOfBounds("Index must be between 0 and size");
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if(!(other instanceof LongList)) {
            return false;
        }

        if(((LongList)other).size != this.size) {
            return false;
        }

        long[] thisElements = this.elements;
        long[] items = ((LongList)other).elements;
        int start = 0;
        int end = this.size;
        IndexRange range = IntRangeBuilder.until(start, end);
        int i = range.first;
        int j = range.last;

        // Two empty lists give an empty range and compare equal. Otherwise the loop stops at the
        // first mismatch, with result still false.
        if(i <= j) {
            while(thisElements[i] == items[i]) {
                if(i == j) {
                    result = true;
                } else {
                    ++i;
                    continue;
                }

                break;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        long[] items = this.elements;
        int hash = 0;

        for(int i = 0; i < this.size; ++i) {
            // Each element adds 31 times its own hash to the sum, so the result does not depend on
            // element order.
            hash += 31 * ((Long)items[i]).hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        // Prints like "[1, 2, 3]", with ", " between elements.
        StringBuilder output = new StringBuilder("[");
        long[] arr = this.elements;
        int index;

        for(index = 0; index < this.size; ++index) {
            long element = arr[index];
            if(index != 0) {
                output.append(", ");
            }

            if(index == -1) {
                output.append("...");
                break;
            }

            output.append(element);
        }

        output.append("]");
        return output.toString();
    }
}
