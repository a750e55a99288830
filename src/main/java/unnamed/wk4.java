package unnamed;

/** Options naming the API a client logs for. */
public final class wk4 {
    public final String a;

    public wk4(String api) {
        this.a = api;
    }
}
