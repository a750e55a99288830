package unnamed;

/** Work that is drained before its sink is closed. */
public abstract class Cleanup {
    public final Resource sink;

    protected Cleanup(Resource sink) {
        this.sink = sink;
    }

    public abstract void drain();
}
