package unnamed;

import java.lang.annotation.Annotation;

/** The object serializer (a RouteKey) of a bare kotlin.Any singleton: an empty structure read back as its one instance. */
public final class ObjectSerializer {
    public static final RouteKey INSTANCE = new RouteKey("kotlin.Any", new Object(), new Annotation[0]);

    private ObjectSerializer() {
    }
}
