package unnamed;

import java.io.FileInputStream;

/**
 * A data store's serializer under the member names its implementers use; it is the store's
 * StoreCodec, so a PreferenceStore takes it as is.
 */
public interface StoreSerializer extends StoreCodec {
    Object create();

    void write(Object value, OutputStreamHolder holder);

    Object read(FileInputStream input);

    @Override
    default Object createState() {
        return create();
    }

    @Override
    default Object readFrom(FileInputStream input) {
        return read(input);
    }

    @Override
    default void writeTo(Object value, ReadStream output) {
        write(value, new OutputStreamHolder(output));
    }
}
