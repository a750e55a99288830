package unnamed;

/** A value that starts null and is filled in by a visitor. */
public final class NullableHolder {
    public Object value;
}
