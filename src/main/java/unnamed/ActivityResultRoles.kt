package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// The activity-result role of TypedHolder (type 20): a launcher registered under a key with the
// activity's result registry, whose callback takes results while the activity is started, and the
// lifecycle's coroutine scope that starts the holder's request.

/** A contract by kind (Fetcher's kinds; kind 3 starts an activity for its result). */
typealias ResultContract = Fetcher

/** What a holder of type 20 starts for a result: the activity's intent. */
class StartRequest(@JvmField val intent: Intent)

/**
 * The activity's results by key (androidx's ActivityResultRegistry): each key gets a request code;
 * a result goes to the key's callback while one is registered, else waits until one is.
 */
class ResultRegistry(@JvmField val activity: android.app.Activity) {
    /** The lifecycle container of each key. */
    @JvmField
    val lifecycleContainers = LinkedHashMap<Any?, Any?>()
    private val codes = HashMap<String, Int>()
    private val keys = HashMap<Int, String>()
    private val callbacks = HashMap<String, Pair<Function1<Any?, Any?>, Fetcher>>()
    private val pending = HashMap<String, Pair<Int, Intent?>>()

    /** Gives the key a request code unless it has one. */
    fun registerKey(key: String) {
        if (codes.containsKey(key)) return
        var code = 0x10000
        while (keys.containsKey(code)) code++
        codes[key] = code
        keys[code] = key
    }

    fun codeOf(key: String): Int = codes[key] ?: throw IllegalStateException("Key $key is not registered")

    fun setCallback(key: String, callback: Function1<Any?, Any?>, contract: Fetcher) {
        callbacks[key] = Pair(callback, contract)
        pending.remove(key)?.let { (resultCode, data) -> callback.invoke(contract.parseResult(resultCode, data)) }
    }

    fun removeCallback(key: String) {
        callbacks.remove(key)
    }

    fun unregister(key: String) {
        callbacks.remove(key)
        pending.remove(key)
        codes.remove(key)?.let { keys.remove(it) }
        lifecycleContainers.remove(key)
    }

    /** Hands a result to its key's callback, or keeps it; false when the code is not one of ours. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = keys[requestCode] ?: return false
        val entry = callbacks[key]
        if (entry == null) pending[key] = Pair(resultCode, data) else entry.first.invoke(entry.second.parseResult(resultCode, data))
        return true
    }
}

/** A key's lifecycle and the observers registered on it for that key. */
class LifecycleContainer(@JvmField val lifecycle: StateRegistry) {
    @JvmField
    val observers = ArrayList<LifecycleObserver>()
}

/** Registers the key's callback while the lifecycle is started; the key goes when it is destroyed. */
class ResultLifecycleObserver(
    private val registry: ResultRegistry,
    private val key: String,
    private val callback: Function1<Any?, Any?>,
    private val contract: Fetcher,
) : LifecycleObserver {
    override fun onStateChanged(owner: StateOwner, event: LifecycleEvent) {
        when (event) {
            LifecycleEvent.ON_START -> registry.setCallback(key, callback, contract)
            LifecycleEvent.ON_STOP -> registry.removeCallback(key)
            LifecycleEvent.ON_DESTROY -> registry.unregister(key)
            else -> {}
        }
    }
}

/** A launcher callback by kind; kind 24 takes the result and does nothing more with it. */
class LauncherCallback(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? = Unit
}

/** Where a lifecycle keeps its coroutine scope once made. */
class ScopeRef {
    @JvmField
    val ref = AtomicReference<Any?>()
}

/**
 * A lifecycle's coroutine scope: cancelled when the lifecycle is destroyed. SuspendTask2 14 registers
 * it as the lifecycle's observer (or cancels it at once when the lifecycle is already gone).
 */
class LifecycleScopeImpl(@JvmField val lifecycle: StateRegistry, override val coroutineContext: CoroutineContext) :
    CoroutineScope, LifecycleObserver {
    override fun onStateChanged(owner: StateOwner, event: LifecycleEvent) {
        if (lifecycle.currentState <= LifecycleState.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext[Job]?.cancel()
        }
    }
}

object JobFactory {
    @JvmStatic
    fun supervisorJob(): Job = SupervisorJob()
}

object DispatcherRegistry {
    @JvmField
    val defaultDispatcher = Dispatchers.Default
}
