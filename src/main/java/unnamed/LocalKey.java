package unnamed;

/** A composition local under the name the screens declare their keys with. */
public class LocalKey extends CompositionLocal {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
