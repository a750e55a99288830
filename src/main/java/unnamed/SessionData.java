package unnamed;

import java.util.Map;

/**
 * What the sessions store keeps in its file: the current session, when the app last went to the
 * background (ms, null while it has not) and the app's processes by name (null until known).
 */
public final class SessionData {
    public static final Companion Companion = new Companion();

    public final SessionDetails sessionDetails;
    public final Long backgroundTime;
    public final Map processDataMap;

    public SessionData(SessionDetails sessionDetails, Long backgroundTime, Map processDataMap) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }

    /** Hands out the serializer, as a serializable class's companion does. */
    public static final class Companion {
        public Serializer serializer() {
            return SessionDataSerializer.INSTANCE;
        }
    }
}
