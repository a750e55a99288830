/*
 * Protocol-buffer-style message holding a name, payload, url, timestamp and a repeated list of
 * MediaItem, with one shared default instance registered when the class loads. Each setter records
 * a presence bit along with the value. parseFrom parses partially from a file stream and runs
 * checkInitialized before casting the result. dynamicMethod answers the base class's numbered
 * requests for schema, instances, builder and parser.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Objects;

public final class MediaEntry extends UnknownFieldHolder {

    private static final MediaEntry DEFAULT_INSTANCE = new MediaEntry();
    /**
     * Bits set by the setters: 1 for name, 2 for payload, 4 for url and 8 for timestamp; this
     * class never clears them.
     */
    private int presenceBits;
    private long timestamp;
    private String name = "";
    private BaseModel payload = BaseModel.EMPTY;
    private String url = "";
    /**
     * Starts as the shared empty list; addItem swaps in a mutable copy before the first add.
     */
    private ProtoList items = ProtoListBase.EMPTY;

    static {
        registerDefaultInstance(MediaEntry.class, DEFAULT_INSTANCE);
    }

    public static DelegatingWrapper newBuilder() {
        return (DelegatingWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static MediaEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaEntry parseFrom(FileInputStream is, ExtensionRegistry registry) throws InvalidProtocolException {
        UnknownFieldHolder message = parsePartialFrom(DEFAULT_INSTANCE, WireInput.fromStream(is), registry);
        checkInitialized(message);
        return (MediaEntry) message;
    }

    public final void setName(String value) {
        // A null value throws before the presence bit or the field changes.
        Objects.requireNonNull(value);
        this.presenceBits |= 1;
        this.name = value;
    }

    public final void setPayload(BaseModel value) {
        Objects.requireNonNull(value);
        this.presenceBits |= 2;
        this.payload = value;
    }

    public final void setUrl(String value) {
        Objects.requireNonNull(value);
        this.presenceBits |= 4;
        this.url = value;
    }

    public final void setTimestamp(long value) {
        this.presenceBits |= 8;
        this.timestamp = value;
    }

    public final void addItem(MediaItem itm) {
        ProtoList list = this.items;
        if (!((AbstractProtoList) list).mutable) {
            // The copy asks for double the current size as capacity, e.g. 3 items give room for 6;
            // later adds reuse it while it stays mutable.
            ProtoList grown = list.mutableCopyWithCapacity(list.size() << 1);
            this.items = grown;
            list = grown;
        }
        list.add(itm);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus one: 0 returns byte 1, 2 a schema built from the objects
        // array naming MediaItem, 3 a new instance, 4 a builder, 5 the default instance, 6 a
        // parser, and any other value null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", MediaItem.class};
                String info = "";
                return new MessageSchema(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new MediaEntry();
            case 4:
                return new DelegatingWrapper(MediaEntry.DEFAULT_INSTANCE);
            case 5:
                return MediaEntry.DEFAULT_INSTANCE;
            case 6:
                return UnknownFieldHolder.newParser(MediaEntry.class);
        }
    }

    public final String getName() {
        return name;
    }

    public final BaseModel getPayload() {
        return payload;
    }

    public final String getUrl() {
        return url;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final ProtoList getItems() {
        return items;
    }

    public final int getItemCount() {
        return items.size();
    }
}
