package unnamed;

/** A layout node whose cached semantics N is cleared before a refresh. */
public class sp4 {
    public Object N;
}
