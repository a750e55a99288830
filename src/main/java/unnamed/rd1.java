package unnamed;

/** A call run against a connected remote client, completing result (an rk4) when done. */
public interface rd1 {
    void accept(Object client, Object result);
}
