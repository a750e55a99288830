package unnamed;

/** A block run with a value, its result unused (a measure-scope block of ScrollFunction). */
public interface StateConsumer {
    void accept(Object value);
}
