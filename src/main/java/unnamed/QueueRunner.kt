package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException

/** Runs a restore step; a failure is logged under the step's label and does not stop the caller. */
object QueueRunner {
    suspend fun run(label: String, block: suspend () -> Any?) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("RetroTunes", "Could not restore $label", e)
        }
    }

    @JvmStatic
    @JvmName("runFrom")
    fun run(label: String, block: suspend () -> Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val body: suspend (String, suspend () -> Any?) -> Unit = { l, b -> run(l, b) }
        @Suppress("UNCHECKED_CAST")
        val call = body as Function3<String, suspend () -> Any?, kotlin.coroutines.Continuation<*>, Any?>
        return call(label, block, continuation)
    }
}
