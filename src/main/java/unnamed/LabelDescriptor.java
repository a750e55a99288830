package unnamed;

/**
 * A marker object compared by identity; kind tells the markers apart. The composer's empty-slot
 * marker (ComposerDefaults.EMPTY) is one.
 */
public class LabelDescriptor implements Sentinel {
    public final int kind;

    public LabelDescriptor(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "LabelDescriptor(" + kind + ")";
    }

    /** The key of a job in a coroutine context, as TaggedFunction case 23 compares it. */
    public static final Key KEY = new Key() {
        private Node first;

        @Override
        public Node getFirstStateRecord() {
            return first;
        }

        @Override
        public void setFirstStateRecord(Node value) {
            first = value;
        }
    };
}
