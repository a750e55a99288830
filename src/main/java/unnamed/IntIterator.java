package unnamed;

/** Kotlin's IntIterator (an iterator over ints without boxing) under the name its callers use. */
public abstract class IntIterator extends kotlin.collections.IntIterator {
}
