package unnamed;

import java.lang.annotation.Annotation;

/** The serializer of kotlin.Unit: the object serializer of its one instance. */
public final class UnitSerializer {
    public static final RouteKey INSTANCE = new RouteKey("kotlin.Unit", kotlin.Unit.INSTANCE, new Annotation[0]);
}
