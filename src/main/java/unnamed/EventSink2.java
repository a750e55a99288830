package unnamed;

/**
 * Declares a sink that takes timestamped messages, reports a name and can be flushed.
 */
public interface EventSink2 {
    void flush();

    String name();

    void record(long time, String message);
}
