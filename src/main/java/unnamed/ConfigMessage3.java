/*
 * A generated message with a default instance that is registered when the class loads. dispatch
 * answers the message runtime's requests by operation code: an initialization marker, a schema
 * built from the default instance, a new empty instance, a wrapper around the default, or the
 * default itself. In the schema's field entries, EnumVerifier.ANY follows several entries.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedMessageBase {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private boolean zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private String zzd = "";
    private String zze = "";

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        // The default instance is registered in the static initializer, so lookups by class find
        // it as soon as the class is loaded.
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessageBase generatedMessageBase) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the schema, 4 a new instance, 5
        // the wrapper and 6 the default. Code 2 and any unknown code hit throw null, which raises
        // a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", "", "", "", EnumVerifier.ANY, "", EnumVerifier.ANY, "", EnumVerifier.ANY, "", EnumVerifier.ANY};
                ConfigMessage3 configMessage3 = DEFAULT_INSTANCE;
                return new MessageSchema(configMessage3, "", objArr);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new DelegatingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
