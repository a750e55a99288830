/*
 * Debounces a flow: a producer coroutine feeds upstream values into a channel, and the loop emits
 * the pending value downstream only after 150 ms pass with no newer one. Nulls travel as
 * FlowSymbols.NULL, so a null lastValue means nothing is pending, and FlowSymbols.DONE ends the
 * loop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceContinuation(
    private val timeoutSelector: DebounceTimeout,
    private val upstream: Flow<Any?>,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        // Null values travel through the channel as a marker
        val values = scope.produce<Any?>(capacity = 0) {
            // With capacity 0 each send suspends until the select below receives it, so upstream
            // never runs ahead of the loop.
            upstream.collect { send(it ?: FlowSymbols.NULL) }
        }
        var lastValue: Any? = null
        while (lastValue !== FlowSymbols.DONE) {
            var timeoutMillis = 0L
            if (lastValue != null) {
                timeoutMillis = 150L
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMillis == 0L) {
                    downstream.emit(if (lastValue === FlowSymbols.NULL) null else lastValue)
                    lastValue = null
                }
            }
            select<Unit> {
                // With nothing pending, no timeout clause is registered and the select waits only
                // for the channel.
                if (lastValue != null) {
                    // Example: A arrives at 0 ms and B at 100 ms, so B replaces A and B is emitted
                    // at 250 ms unless another value comes first; A is never emitted.
                    onTimeout(timeoutMillis) {
                        downstream.emit(if (lastValue === FlowSymbols.NULL) null else lastValue)
                        lastValue = null
                    }
                }
                values.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure {
                            // A close with a cause rethrows it here, while a normal close sets
                            // DONE and stops the while loop.
                            if (it != null) throw it
                            lastValue = FlowSymbols.DONE
                        }
                }
            }
        }
    }
}
