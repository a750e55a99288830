package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

/**
 * A bound reference to a suspend method taking one String (a {@code suspend (String) -> T}): tag 0
 * the loader's original artwork, 1 a track's audio (DurationLoader.open), 2 a track's PNG
 * artwork (ArtworkHandler.png). Invoking it calls the named method of the owner on the receiver
 * with the caller's continuation.
 */
public final class Repository extends FunctionRef implements Function2 {
    public final byte tag;
    private Method method;

    public Repository(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public Object invoke(Object id, Object continuation) {
        try {
            if (method == null) {
                method = owner.getMethod(name, String.class, kotlin.coroutines.Continuation.class);
            }
            return method.invoke(receiver, id, continuation);
        } catch (InvocationTargetException e) {
            throw Repository.<RuntimeException>rethrow(e.getCause());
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
