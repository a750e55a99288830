package unnamed;

/** A node whose cached semantics R is cleared before a refresh. */
public class fl4 {
    public Object R;
}
