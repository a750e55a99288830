package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * Save functions chosen by tag; 7 saves a back stack: the list of its keys, each of a class that the
 * configuration's module registers under yt2 (others cannot be restored, so saving them fails).
 */
public final class ur3 implements Function2 {
    public final o01 serializer;
    public final dx3 configuration;
    public final byte tag;

    public ur3(o01 serializer, dx3 configuration, byte tag) {
        this.serializer = serializer;
        this.configuration = configuration;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object saverScope, Object value) {
        ArrayList<Object> keys = new ArrayList<>(((kt2<?>) value).entries);
        for (Object key : keys) {
            if (!configuration.a.subclassesOf(yt2.class).contains(key.getClass())) {
                throw new IllegalArgumentException("Serializer for subclass '" + key.getClass().getSimpleName() + "' is not found in the polymorphic scope of 'NavKey'");
            }
        }
        return keys;
    }
}
