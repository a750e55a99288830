package unnamed;

/** A coroutine mutex as the Java code names it: the real kotlinx.coroutines.sync.Mutex. */
public interface Mutex extends kotlinx.coroutines.sync.Mutex {
}
