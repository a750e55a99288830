package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Produces a preferences data store's file from another producer: only a name ending in
 * .preferences_pb is accepted, and it is made absolute.
 */
public final class DataStoreActor implements Function0 {
    public final Function0 producer;
    public final byte kind;

    public DataStoreActor(Function0 producer, byte kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        File file = (File) producer.invoke();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && name.substring(dot + 1).equals("preferences_pb")) {
            return file.getAbsoluteFile();
        }
        throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
    }
}
