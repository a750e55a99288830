package unnamed;

import kotlin.reflect.KClass;

/** The polymorphic serializer of an open base class (the navigation keys' yt2). */
public final class xe3 {
    public final KClass baseClass;

    public xe3(KClass baseClass) {
        this.baseClass = baseClass;
    }
}
