package unnamed;

/**
 * Hands work to a coroutine pipeline.
 */
public interface CoroutineAdapter {
}
