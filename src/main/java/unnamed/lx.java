package unnamed;

/** A scroller holding its content c. */
public class lx {
    public Object c;
}
