package unnamed;

/** A value mapper: i maps a value alone, q maps it with the holder it came from. */
public interface sx3 {
    Object i(Object value);

    Object q(mw3 scope, Object value);
}
