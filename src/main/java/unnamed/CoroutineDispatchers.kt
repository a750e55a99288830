package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The context a repository's work runs in: a kotlinx dispatcher. */
typealias DispatchContext = CoroutineDispatcher

/** kotlinx's shared dispatchers under the names the Kotlin code uses. */
object CoroutineDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val Default: CoroutineDispatcher = Dispatchers.Default
}
