package unnamed;

/** A coroutine context that a dispatcher is, as the Java code types it (the IO dispatcher AssetImageSource loads on). */
public interface CoroutineContextHolder extends kotlin.coroutines.CoroutineContext {
}
