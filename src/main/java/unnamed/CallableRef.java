package unnamed;

/**
 * A reference to a function or property (Foo::bar) compiled without Kotlin reflection: the
 * receiver it is bound to, the class that declares it, its name and JVM signature.
 */
public abstract class CallableRef implements ReflectedCallable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public transient ReflectedCallable reflected;

    public CallableRef(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** Without Kotlin reflection the reference stands for itself. */
    public ReflectedCallable computeReflected() {
        return this;
    }

    public Object getOwner() {
        return owner;
    }
}
