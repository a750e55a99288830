package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The items a lazy list's content declared (Compose's interval content): its runs of items, in order. */
public final class LazyItemsState {
    public final Intervals intervalList = new Intervals();

    public Intervals intervals() {
        return intervalList;
    }

    /** Adds count items shown by content after those already declared. */
    public void add(int count, Interval.Content content) {
        if (count > 0) {
            intervalList.runs.add(new Interval(intervalList.count, count, content));
            intervalList.count += count;
        }
    }

    /** The key of an item whose run gives none: one per position, equal to no key a caller gives. */
    public Object defaultKeyAt(int index) {
        return new DefaultKey(index);
    }

    /** The runs and the number of items in all of them. */
    public static final class Intervals {
        final List<Interval> runs = new ArrayList<>();
        public int count;

        /** The run holding item index. */
        public Interval get(int index) {
            if (index < 0 || index >= count) {
                throw new IndexOutOfBoundsException("Index " + index + ", size " + count);
            }
            for (Interval run : runs) {
                if (index < run.startIndex + run.size) {
                    return run;
                }
            }
            throw new IllegalStateException();
        }
    }

    static final class DefaultKey {
        final int index;

        DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return Objects.hash(DefaultKey.class, index);
        }
    }
}
