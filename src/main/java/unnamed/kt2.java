package unnamed;

/** The navigation back stack: the list of keys it holds. */
public class kt2<T> {
    public final java.util.List<T> entries;

    public kt2(java.util.List<T> entries) {
        this.entries = entries;
    }
}
