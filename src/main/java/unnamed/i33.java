package unnamed;

/** A readable state value. */
public class i33 {
    public Object value;

    public Object getValue() {
        return value;
    }
}
