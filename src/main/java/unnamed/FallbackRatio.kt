/*
 * Picks a fraction from two probe sources, preferring primary, and can run both sources' resolve
 * steps in turn.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FallbackRatio(
    val primary: ProbeSource,
    val fallback: ProbeSource,
) {
    fun resolveFraction(): Double {
        val first = primary.scale?.toDouble()
        if (first != null && first >= 0.0 && first <= 1.0) return first

        val second = fallback.scale?.toDouble()
        if (second != null && second >= 0.0 && second <= 1.0) return second

        // If both scales are null or out of range, for example 1.5 and null, the fraction is 1.0.
        return 1.0
    }
    suspend fun runSequentially() {
        suspendCoroutineUninterceptedOrReturn<Any?> { primary.resolve(Continuation.of(it)) }
        // Starts only after the primary's resolve has resumed.
        suspendCoroutineUninterceptedOrReturn<Any?> { fallback.resolve(Continuation.of(it)) }
    }
}
