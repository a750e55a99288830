package unnamed;

/** A restart scope under the short name some screens use; d is its restart block. */
public abstract class sk3 {
    public ed1 d;
}
