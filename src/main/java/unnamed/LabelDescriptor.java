package unnamed;

/**
 * A marker object compared by identity; kind tells the markers apart. The composer's empty-slot
 * marker (ComposerDefaults.EMPTY) is one.
 */
public class LabelDescriptor {
    public final int kind;

    public LabelDescriptor(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "LabelDescriptor(" + kind + ")";
    }
}
