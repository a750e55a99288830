package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function0;

/**
 * A bound reference to a method of no arguments (a {@code () -> T}): invoking it calls the named
 * method of the owner on the receiver. The graph's database factories (tags 3 and 4) are the same
 * references as LazyTaskRunner's kinds 3 and 4, which DefinitionFactory builds them with.
 */
public final class NoArgFunctionReference extends FunctionRef implements Function0 {
    public final byte tag;

    public NoArgFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        try {
            return owner.getMethod(name).invoke(receiver);
        } catch (InvocationTargetException e) {
            throw NoArgFunctionReference.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No method " + signature + " on " + owner.getName(), e);
        }
    }

    /** Throws the method's own exception unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
