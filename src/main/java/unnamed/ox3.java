package unnamed;

/** A k62 that hands its work to the sink it was given. */
public class ox3 extends k62 {
    public final dl3.Sink sink;

    public ox3(dl3.Sink sink) {
        this.sink = sink;
    }

    @Override
    public dl3.Sink f() {
        return sink;
    }
}
