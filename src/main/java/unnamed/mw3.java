package unnamed;

/** Holds a source value and the mapper that is applied to it. */
public class mw3 {
    public sx3 p;
    public Object s;
}
