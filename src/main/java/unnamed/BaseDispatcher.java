package unnamed;

/** A coroutine dispatcher under the Java code's name: the real kotlinx CoroutineDispatcher. */
public abstract class BaseDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
