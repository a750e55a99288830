/*
 * Message with a title, payload, author, two repeated lists, a timestamp and an enabled flag.
 * Singular setters reject null and record presence as bits in bitField, and the list adders swap
 * an immutable list for a mutable copy before appending. dynamicMethod answers the runtime's
 * requests for a new instance, a builder, a parser, the schema or the shared default instance that
 * the static block creates and registers.
 */
package unnamed;

public final class ConfigMessage extends UnknownFieldHolder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 title, 2 payload, 4 author, 8 enabled, 16 timestamp; each setter ORs its
     * bit in and nothing here clears one.
     */
    private int bitField;
    private String title;
    private BaseModel payload;
    private String author;
    private ProtoList tags;
    private ProtoList extraTags;
    private long timestamp;
    private boolean enabled;
    /**
     * Builders come from the default instance's createBuilder; the result is cast to
     * DelegatingWrapper.
     */
    public static DelegatingWrapper newBuilder() {
        return (DelegatingWrapper) DEFAULT_INSTANCE.createBuilder();
    }
    public final void setTitle(String str) {
        if (str == null) {
            throw new NullPointerException();
        } else {
            // The bit is set even when the new title is empty, so presence is tracked apart from
            // whether the value differs from the default.
            this.bitField |= 1;
            this.title = str;
        }
    }
    public final void setPayload(Payload load) {
        if (load == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 2;
            this.payload = load;
        }
    }
    public final void setAuthor(String str) {
        if (str == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 4;
            this.author = str;
        }
    }
    /**
     * No null check is made here; the entry is passed straight to list.add.
     */
    public final void addEntry(ConfigEntry entry) {
        ProtoList list = this.tags;
        // Immutable lists are replaced by a mutable copy of double capacity.
        if (!((AbstractProtoList) list).mutable) {
            // Example: the shared empty list of size 0 becomes a copy of capacity 0, and a list of
            // 3 gets capacity 6; copying keeps appends away from the shared EMPTY instance and any
            // other immutable list.
            list = list.mutableCopyWithCapacity(list.size() << 1);
            this.tags = list;
        }

        list.add(entry);
    }
    public final void addTag(String str) {
        if (str == null) {
            throw new NullPointerException();
        } else {
            ProtoList list = this.extraTags;
            if (!((AbstractProtoList) list).mutable) {
                list = list.mutableCopyWithCapacity(list.size() << 1);
                this.extraTags = list;
            }

            list.add(str);
        }
    }
    public final void setEnabled(boolean value) {
        this.bitField |= 8;
        this.enabled = value;
    }
    public final void setTimestamp(long value) {
        this.bitField |= 16;
        this.timestamp = value;
    }
    @Override
    public final Object dynamicMethod(int method_to_invoke) {
        // Requests are numbered from 1: 1 returns the byte 1, 3 the schema, 4 a new instance, 5 a
        // builder over the default, 6 the default instance, 7 a parser, and 2 or any other value
        // returns null.
        switch(method_to_invoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[9];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = ConfigEntry.class;
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                return new MessageSchema(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new DelegatingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return UnknownFieldHolder.newParser(ConfigMessage.class);
            default:
                return null;
        }
    }

    public final String getTitle() { return this.title; }
    /**
     * Tests bit 2, which only setPayload sets, so it reports whether a payload was assigned.
     */
    public final boolean hasVersion() { return (this.bitField & 2) != 0; }
    public final BaseModel getPayload() { return this.payload; }
    public final String getAuthor() { return this.author; }
    public final ProtoList getTags() { return this.tags; }
    public final long getTimestamp() { return this.timestamp; }

    /**
     * Fields start at empty strings, BaseModel.EMPTY and the shared empty lists, so getters return
     * non-null defaults before any setter runs.
     */
    public ConfigMessage() {
        this.title = "";
        this.payload = BaseModel.EMPTY;
        this.author = "";
        this.tags = ProtoListBase.EMPTY;
        this.extraTags = ProtoListBase.EMPTY;
    }
    static {
        // The default must exist before it is registered, and newBuilder and dynamicMethod both
        // read this instance.
        DEFAULT_INSTANCE = new ConfigMessage();
        UnknownFieldHolder.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
