package unnamed;

/** Says which kind of TimedCounter to start. */
public final class CounterSpec {
    public final byte kind;

    public CounterSpec(byte kind) {
        this.kind = kind;
    }
}
