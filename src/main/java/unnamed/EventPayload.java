package unnamed;

/** An event as the transport stores it before sending (see PersistedEvent). */
public interface EventPayload {
}
