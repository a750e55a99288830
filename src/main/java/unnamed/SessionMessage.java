/*
 * A generated message with five int fields and a default instance registered when the class loads.
 * dispatch answers the message runtime by operation code: an initialization marker, a schema built
 * from the default instance, a new instance, a wrapper around the default, or the default itself.
 */
package unnamed;

public final class SessionMessage extends GeneratedMessageBase {
    private static final SessionMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;

    static {
        SessionMessage sessionMessage = new SessionMessage();
        DEFAULT_INSTANCE = sessionMessage;
        GeneratedMessageBase.registerDefaultInstance(SessionMessage.class, sessionMessage);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageBase generatedMessageBase) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the schema, 4 a new instance, 5
        // the wrapper and 6 the default. Code 2 and unknown codes raise a NullPointerException
        // through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                SessionMessage sessionMessage = DEFAULT_INSTANCE;
                return new MessageSchema(sessionMessage, "", objArr);
            case 3:
                return new SessionMessage();
            case 4:
                return new DelegatingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
