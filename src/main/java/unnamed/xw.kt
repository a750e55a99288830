package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Receives the latest values of xw's flows, one array each time any of them changes. */
fun interface el3 {
    suspend fun emit(values: Array<Any?>)
}

/** The latest values of several flows together (its continuation: SuspendingContinuation3). */
class xw(@JvmField val flows: List<Flow<Any?>>) {
    /** Collects the combined values into collector until every flow has ended. */
    suspend fun a(collector: el3?) {
        combine(flows) { it }.collect { collector!!.emit(it) }
    }
}
