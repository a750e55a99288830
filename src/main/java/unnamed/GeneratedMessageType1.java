/*
 * Message type whose shared default instance is registered with i86 at class load. Method i
 * answers generic requests identified by number.
 */
package unnamed;

public final class GeneratedMessageType1 extends i86 {
    private static final GeneratedMessageType1 DEFAULT_INSTANCE;
    private int bitField;
    private Object payload;
    private int count;
    private int kind = 0;
    private String name = "";
    private ProtoList items = ProtoListBase.EMPTY;

    static {
        GeneratedMessageType1 instance = new GeneratedMessageType1();
        DEFAULT_INSTANCE = instance;
        i86.g(GeneratedMessageType1.class, instance);
    }

    @Override
    public final Object i(int i, i86 other) {
        // After subtracting one, request 0 returns the byte 1. Request 2 returns a MessageSchema
        // over the default instance whose field table names ChoiceMessage, EntryMessage and
        // DetailMessage. Requests 3, 4 and 5 return a new instance, a DelegatingWrapper around the
        // default, and the default itself. Any other number throws NullPointerException.
        int i3 = i - 1;
        if (i3 == 0) {
            return (byte) 1;
        }
        switch (i3) {
            case 2:
                Object[] objArr = {"", "", "", "", EnumVerifier.ANY, "", "", ChoiceMessage.class, EntryMessage.class, DetailMessage.class};
                GeneratedMessageType1 instance = DEFAULT_INSTANCE;
                return new MessageSchema(instance, "", objArr);
            case 3:
                return new GeneratedMessageType1();
            case 4:
                return new DelegatingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
