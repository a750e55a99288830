package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** One run of a lazy list's items (one items(...) call): size items from startIndex, shown as content says. */
public final class Interval {
    public final int startIndex;
    public final int size;
    public final Content content;

    public Interval(int startIndex, int size, Content content) {
        this.startIndex = startIndex;
        this.size = size;
        this.content = content;
    }

    /**
     * The run's item functions, each of the index within the run: key (or null: keyed by position), type (or
     * null: no type) and item, the composable (item scope, index, composer, changed).
     */
    public static final class Content {
        public final Function1 key;
        public final Function1 type;
        public final Function4 item;

        public Content(Function1 key, Function1 type, Function4 item) {
            this.key = key;
            this.type = type;
            this.item = item;
        }

        /** The type function; items without one have type null. */
        public Function1 contentType() {
            return type != null ? type : index -> null;
        }
    }
}
