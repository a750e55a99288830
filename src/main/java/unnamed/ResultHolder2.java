package unnamed;

/**
 * A key that the values of a context are kept under.
 */
public interface ResultHolder2 extends kotlin.coroutines.CoroutineContext.Key {
}
