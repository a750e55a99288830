/*
 * Generated message type that answers GeneratedMessageBase's numbered requests the same way
 * ProtoPreferences does, with a schema array one entry shorter.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageBase {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    private int zzb;
    private int zzd;
    private int zze;

    static {
        GeneratedMessageBase.registerDefault(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleOperation(int i, GeneratedMessageBase other) {
        // After subtracting one, a code of 4 becomes 3 and yields a fresh ProtoSettings. A code of
        // 6 yields the shared default, and 2 falls through to the throw.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DelegatingWrapper(DEFAULT_INSTANCE);
                }
                return new ProtoSettings();
            }
            Object[] objArr = {"", "", EnumVerifier.ANY, ""};
            ProtoSettings defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchema(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }
}
