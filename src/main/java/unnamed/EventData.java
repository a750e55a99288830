package unnamed;

/** A pointer event handed on by an EventRouter. */
public interface EventData {
}
