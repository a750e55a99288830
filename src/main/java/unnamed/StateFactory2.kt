package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/** Makes the observable state holders the app's classes keep (kotlinx MutableStateFlow). */
object StateFactory2 {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** kotlinx flowOn: the flow's upstream runs in context. */
    @JvmStatic
    fun <T> flowOnContext(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
