package unnamed;

/** A setting handed on to ClockSource and kept there; no caller reads a member of it yet. */
public class Cache {
}
