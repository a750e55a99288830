package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes the observable state holders the app's classes keep (kotlinx MutableStateFlow). */
object StateFactory2 {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
