package unnamed;

/** A scroll rectangle node; k its content. */
public class v34 {
    public Object k;
}
