package unnamed;

import java.util.UUID;

/** Makes the next app session: a new random id, counted on from the current session (null: none yet). */
public final class SessionIdProvider {
    public SessionDetails provide(SessionDetails current) {
        String id = UUID.randomUUID().toString().replace("-", "");
        long startUs = System.currentTimeMillis() * 1000;
        return current == null
            ? new SessionDetails(id, id, 0, startUs)
            : new SessionDetails(id, current.firstSessionId, current.sessionIndex + 1, startUs);
    }
}
