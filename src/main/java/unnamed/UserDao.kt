package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads one user value by key. Java implementers write invoke with the continuation; Kotlin
 * callers suspend on loader.
 */
interface UserDao {
    fun invoke(query: String, continuation: Continuation): Any?

    suspend fun loader(key: String): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(key, Continuation.of(continuation)) }
}
