/*
 * Immutable value pairing an id with a transport context and an event payload, with equality,
 * hashing and text form all built from those three fields.
 */
package unnamed;

public final class PersistedEvent {
    public final EventPayload event;
    public final long id;
    public final rr transportContext;

    public PersistedEvent(long j, rr transportContext, EventPayload eventPayload) {
        this.id = j;
        this.transportContext = transportContext;
        this.event = eventPayload;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            // A null context or event makes equals and hashCode throw, because the constructor
            // does not check them.
            if (this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.id;
        // The long id is folded into an int by xoring its two halves, so ids 1 and 4294967296 both
        // give 1 before the other fields are mixed in.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
