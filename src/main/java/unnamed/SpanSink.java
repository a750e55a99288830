package unnamed;

/** Where a ChainNode's spans go. */
public interface SpanSink {
    void accept(SpanInfo span);
}
