package unnamed;

/**
 * One app session as the sessions store records it: its id, the first session's id of this run,
 * its index from that one and its start in microseconds.
 */
public final class SessionDetails {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SessionDetails)) return false;
        SessionDetails that = (SessionDetails) other;
        return sessionId.equals(that.sessionId) && firstSessionId.equals(that.firstSessionId)
            && sessionIndex == that.sessionIndex && sessionStartTimestampUs == that.sessionStartTimestampUs;
    }

    @Override
    public int hashCode() {
        return sessionId.hashCode() * 31 + sessionIndex;
    }
}
