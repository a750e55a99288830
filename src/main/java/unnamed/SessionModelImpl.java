/*
 * Holds one session's values as final fields, each set once by the constructor with no checks or
 * defaults.
 */
package unnamed;

/** The fields of one app session in a crash report, as SessionEncoder writes them. */
public final class SessionModelImpl extends SessionModel {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    /**
     * startedAt is a primitive long and so always has a value, while endedAt is a boxed Long and
     * may be null.
     */
    public final long startedAt;
    public final Long endedAt;
    public final boolean crashed;
    /**
     * app, user, os, device and events are held untyped, as Object, exactly as passed in.
     */
    public final Object app;
    public final Object user;
    public final Object os;
    public final Object device;
    public final Object events;
    public final int generatorType;

    public SessionModelImpl(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt,
                            boolean crashed, Object app, Object user, Object os, Object device, Object events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
