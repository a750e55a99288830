package unnamed;

/** A setting handed on to ClockSource and kept there; no caller reads a member of it yet. */
public class Cache {

    /** A drawing modifier derived from base: here the base itself. */
    public static Object of(Object base) {
        return base;
    }
}
