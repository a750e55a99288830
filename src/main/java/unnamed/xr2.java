package unnamed;

/** A list state: q its items. */
public class xr2 {
    public Object q;
}
