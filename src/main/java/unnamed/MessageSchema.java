package unnamed;

public final class MessageSchema {
    public final SchemaInfo schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageSchema(SchemaInfo defaultInstance, String messageInfo,
                         Object[] objects) {
        this.schema = defaultInstance;
        this.info = messageInfo;
        this.objects = objects;

        // Flags are packed 13 bits per char; chars at or above 0xD800 continue the value
        char firstChar = messageInfo.charAt(0);
        // An empty messageInfo throws at charAt(0).
        if (firstChar < '\ud800') {
            this.flags = firstChar;
        } else {
            int result = firstChar & '\u1fff';
            int bitIndex = 13;

            int i;
            char c;
            // The loop stops only at a char below 0xD800, so a string with no such char throws at
            // its end.
            for (i = 1; (c = messageInfo.charAt(i)) >= '\ud800'; ++i) {
                result |= (c & 8191) << bitIndex;
                bitIndex += 13;
            }

            // For chars 0xD801 then 0x0005: result is 0x1801, and flags are 0x1801 | (5 << 13),
            // which is 0xB801.
            this.flags = result | c << bitIndex;
        }
    }

    public final int getKind() {
        // Bit 0 set gives 1. Otherwise bit 2 set gives 3. Otherwise 2.
        return (flags & 0x1) != 0 ? 1
                : (flags & 0x4) == 0x4 ? 3 : 2;
    }

    /**
     * Writes message's fields through writer. No schema-described message is written in this build
     * (the app's stored messages write themselves), so this field-table writer is not carried.
     */
    public void writeTo(Object message, MessageFieldWriter writer) {
        throw new UnsupportedOperationException("schema-driven writing of " + schema);
    }
}
