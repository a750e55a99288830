package unnamed;

/** A property reference bound to its receiver (kotlin's PropertyReference0); q is the receiver. */
public abstract class fi3 extends kotlin.jvm.internal.PropertyReference0 {
    public final Object q;

    public fi3(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.q = receiver;
    }
}
