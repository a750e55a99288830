package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context of one element added to the rest (the pair that CoroutineContext.plus
 * builds; ServiceFactory's default case keeps an interceptor outermost). Looks up the element
 * first, then the rest.
 */
class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val rest: CoroutineContext,
) : Context2 {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        @Suppress("UNCHECKED_CAST")
        if (element.key == key) return element as E
        return rest[key]
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(rest.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element.key == key) return rest
        val left = rest.minusKey(key)
        return when {
            left === rest -> this
            left === kotlin.coroutines.EmptyCoroutineContext -> element
            else -> CombinedContext(element, left)
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && fold(true) { same, e -> same && other[e.key] == e } &&
            other.fold(true) { same, e -> same && this[e.key] == e }

    override fun hashCode(): Int = rest.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}
