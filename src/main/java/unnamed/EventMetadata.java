/*
 * Value object of session id, timestamp and custom-key map whose equality and hash cover all three
 * fields.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
    public final String sessionId;
    public final long timestamp;
    public final Map additionalCustomKeys;

    public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys) {
        // Only the map is checked for null; a null sessionId is stored but makes equals and
        // hashCode throw, since both call methods on it.
        if (additionalCustomKeys == null) {
            throw new NullPointerException();
        } else {
            this.sessionId = sessionId;
            this.timestamp = timestamp;
            this.additionalCustomKeys = additionalCustomKeys;
        }
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof EventMetadata) ? false : (this.sessionId.equals(((EventMetadata)other).sessionId) && this.timestamp == ((EventMetadata)other).timestamp && Equality.areEqual(this.additionalCustomKeys, ((EventMetadata)other).additionalCustomKeys));
        }
    }
    @Override
    public final int hashCode() {
        // The session id hash times 31 is mixed with the timestamp by LocaleSets.combine, and the
        // map's hash is added to that result.
        int combined = LocaleSets.combine(this.timestamp, this.sessionId.hashCode() * 31, 31);
        return this.additionalCustomKeys.hashCode() + combined;
    }
    @Override
    public final String toString() {
        return "EventMetadata(sessionId=" + this.sessionId + ", timestamp=" + this.timestamp + ", additionalCustomKeys=" + this.additionalCustomKeys + ")";
    }
}
