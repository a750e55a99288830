package unnamed;

/** A coroutine scope as the Java code names it: the real kotlinx.coroutines.CoroutineScope. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {

    @Override
    Context2 getCoroutineContext();
}
