/*
 * Generated protocol-buffer message with three list fields that start as the shared empty list.
 * The static block creates and registers the default instance, and s answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class ProtobufMessage extends mf5 {
    private long zzg;
    private int zzb;
    private ProtoList zzd = ProtoListBase.EMPTY;
    private ProtoList zze = ProtoListBase.EMPTY;
    private ProtoList zzf = ProtoListBase.EMPTY;

    static {
        ProtobufMessage defaultInstance = new ProtobufMessage();
        // Assigning a static final declared further down is legal here because it is a plain
        // assignment, not a read.
        DEFAULT_INSTANCE = defaultInstance;
        mf5.o(ProtobufMessage.class, defaultInstance);
    }

    private static final ProtobufMessage DEFAULT_INSTANCE;

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object s(int i) {
        Object[] fields;
        // Uses the same 1-based scheme: 3 gives the schema, 4 a new message, 5 a wrapper, 6 the
        // default and 7 the result of m; anything else gives null.
        switch (i - 1) {
            case 2:
                fields = new Object[] {
                    "", "", "", "", su5.class, ""
                };
                ProtobufMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchema(defaultInstance, "", fields);
            case 3:
                return new ProtobufMessage();
            case 4:
                return new DelegatingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return m(ProtobufMessage.class);
            default:
                return null;
        }
    }
}
