package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Restore functions chosen by tag; 7 makes a back stack again of the saved list of keys. */
public final class ym3 implements Function1 {
    public final o01 serializer;
    public final dx3 configuration;
    public final byte tag;

    public ym3(o01 serializer, dx3 configuration, byte tag) {
        this.serializer = serializer;
        this.configuration = configuration;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object saved) {
        SnapshotStateList entries = new SnapshotStateList();
        entries.addAll((List) saved);
        return new kt2<>(entries);
    }
}
