/*
 * Generated message type whose handleOperation answers numbered requests from GeneratedMessageBase
 * with a byte, its schema, a new instance, a builder wrapper or the shared default instance.
 */
package unnamed;

public final class ProtoPreferences extends GeneratedMessageBase {
    private static final ProtoPreferences DEFAULT_INSTANCE = new ProtoPreferences();
    private int zzb;
    private int zzd;
    private int zze;
    private PreferenceEntry zzf;

    static {
        GeneratedMessageBase.registerDefault(ProtoPreferences.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleOperation(int i, GeneratedMessageBase other) {
        // Codes are shifted down by one: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a
        // wrapper over the default and 6 the default. Code 2 and any other code reach the throw.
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
                return new ProtoPreferences();
            }
            Object[] objArr = {"", "", EnumVerifier.ANY, "", ""};
            ProtoPreferences defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchema(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }
}
