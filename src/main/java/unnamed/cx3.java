package unnamed;

/** A saved-state configuration being built: a, the serializers module it will carry. */
public final class cx3 {
    public es a;
}
