package unnamed;

import java.io.FileInputStream;

/**
 * Turns a data store's value into its file and back; createState gives the value of a store with
 * no file yet.
 */
public interface StoreCodec {
    Object createState();

    Object readFrom(FileInputStream input);

    void writeTo(Object value, ReadStream output);
}
