package unnamed;

/** A filter over pointer changes: a(change) says whether the change is taken. */
public interface bl3 {
    boolean a(oe3 change);
}
