/*
 * Stores session data as UTF-8 JSON for a file-backed store. create supplies the initial value
 * with an id from the provider. write encodes the whole object with the default JSON format. read
 * decodes the entire stream and reports any failure as a CorruptDataException with the cause
 * attached.
 */
package unnamed;

import java.io.FileInputStream;

public final class SessionSerializer implements StoreSerializer {
    public final SessionIdProvider idProvider;

    public SessionSerializer(SessionIdProvider sessionIdProvider) {
        sessionIdProvider.getClass();
        this.idProvider = sessionIdProvider;
    }

    @Override
    public final Object create() {
        // The provider is called with null, and the other two session fields start as null.
        return new SessionData(this.idProvider.provide(null), null, null);
    }

    @Override
    public final void write(Object obj, OutputStreamHolder holder) {
        try {
            SessionData sessionData = (SessionData) obj;
            // The object is encoded to a JSON string, turned into UTF-8 bytes, and written in a
            // single call.
            holder.stream.write(StringParser.encodeUtf8(JsonFormat.DEFAULT.encodeToString((TypeSerializer) SessionData.Companion.serializer(), sessionData)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(FileInputStream fileInputStream) {
        try {
            try {
                JsonFormat json = JsonFormat.DEFAULT;
                // The whole file is read into memory. An empty file yields an empty string, which
                // then fails to decode.
                String text = StringParser.fromUtf8Bytes(StreamUtils.readAllBytes(fileInputStream));
                SerializerModule module = json.module;
                return (SessionData) json.decodeFromString((TypeSerializer) SessionData.Companion.serializer(), text);
            } catch (Exception e) {
                throw new CorruptDataException("Cannot parse session data", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the interface methods do not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
