package unnamed

import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.util.Log
import java.io.Writer
import java.util.concurrent.locks.ReentrantReadWriteLock

// The values and helpers of the roles that TypedHolder.java adds to TypedHolder.

/** Answers a Play-services call on a binder: the remote service calls back with its outcome. */
class CallbackBinder(@JvmField val request: CallRequest, @JvmField val completion: TaskSource) : Binder()

/** A bound service client: the remote service's interface once connected. */
fun interface ServiceClient {
    fun service(): Any?

    /** Calls may come from any thread: the client hands them on as they come. */
    fun checkThread() {}

    /** A call needs the remote service connected. */
    fun checkReady() {
        checkNotNull(service()) { "Service not connected" }
    }

    /** Runs a task against the connected service. */
    fun post(task: Runnable) {
        task.run()
    }
}

/** A remote service's binder, called with parcels under its interface name. */
class ServiceStub(private val remote: IBinder, private val descriptor: String) {
    fun obtainParcel(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    /** Sends the call and recycles both parcels. */
    fun transact(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

/** A value by kind: a result bundle, or (kind 26) an HTTP call's response holder. */
class VariantHolder {
    @JvmField val kind: Byte
    @JvmField var value: Any? = null

    constructor(bundle: Bundle) {
        kind = 0
        value = bundle
    }

    constructor(kind: Byte) {
        this.kind = kind
    }
}

/** One clause of a select expression (a channel's onReceive, a deferred's onAwait, ...). */
interface Clause

/** The running select expression its clauses register with. */
interface ClauseSelector {
    fun registerUnit(clause: Clause, block: Function1<*, *>, internal: Boolean)
    fun registerValue(clause: Clause, block: Function1<*, *>, internal: Boolean)
    fun registerWithParam(clause: Clause, param: Clause, block: Function2<*, *, *>, internal: Boolean)
    fun register(clause: Clause, block: Any, internal: Boolean)
}

/** A clause block taking the clause's value and the param. */
class BinaryBlockAdapter(@JvmField val block: Function2<*, *, *>)

/** A clause block taking the clause's value. */
class UnaryBlockAdapter(@JvmField val block: Function1<*, *>)

/** A map from long keys to values over two sorted arrays (androidx.collection's LongSparseArray). */
class LongSparseMap @JvmOverloads constructor(capacity: Int = 10) {
    @JvmField var keys = LongArray(maxOf(capacity, 1))
    @JvmField var values = arrayOfNulls<Any?>(maxOf(capacity, 1))
    @JvmField var size = 0

    fun put(key: Long, value: Any?) {
        val index = Searches.binarySearch(keys, size, key)
        if (index >= 0) {
            values[index] = value
            return
        }
        val at = index.inv()
        if (size == keys.size) {
            keys = keys.copyOf(size * 2)
            values = values.copyOf(size * 2)
        }
        System.arraycopy(keys, at, keys, at + 1, size - at)
        System.arraycopy(values, at, values, at + 1, size - at)
        keys[at] = key
        values[at] = value
        size++
    }

    /** Marks the key's value DELETED; put reuses the slot. */
    fun remove(key: Long) {
        val index = Searches.binarySearch(keys, size, key)
        if (index >= 0) values[index] = Sentinels.DELETED
    }
}

object Searches {
    /** The index of the key among the first size sorted keys, else -(insertion point) - 1. */
    @JvmStatic
    fun binarySearch(keys: LongArray, size: Int, key: Long): Int = java.util.Arrays.binarySearch(keys, 0, size, key)
}

object Sentinels {
    @JvmField
    val DELETED = Any()
}

/** A pointer as the platform event reports it. */
class RawPointer(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val screenPosition: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val type: Int, @JvmField val historical: List<*>?,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long, @JvmField val buttons: Int, @JvmField val metaState: Int,
)

/** What is remembered of a pointer that is down: when, where on screen, down. */
class PointerState(@JvmField val uptime: Long, @JvmField val position: Long, @JvmField val down: Boolean)

/** A pointer's change: now and before. */
class PointerChange(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val down: Boolean,
    @JvmField val pressure: Float, @JvmField val previousUptime: Long, @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean, @JvmField val type: Int, @JvmField val historical: List<*>?,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long, @JvmField val buttons: Int, @JvmField val metaState: Int,
) {
    /** Set once a handler has taken this change (a drag that moves with it), so others leave it. */
    @JvmField var consumed = false

    fun consume() {
        consumed = true
    }
}

/** Converts a screen position to the layout's own coordinates. */
fun interface PositionConverter {
    fun toLocal(position: Long): Long
}

/** A media-route selector's control categories, also as its bundle. */
class CategorySelector(@JvmField val bundle: Bundle, @JvmField val categories: List<String>) {
    companion object {
        @JvmField
        val EMPTY = CategorySelector(Bundle(), emptyList())
    }
}

/** How JSON is written. */
class JsonSettings(
    @JvmField val indent: String?,
    @JvmField val lenient: Boolean,
    @JvmField val escapeHtml: Boolean,
    @JvmField val writeNulls: Boolean,
)

/** Writes a value as JSON text: maps as objects, collections and arrays as arrays, the rest as strings or numbers. */
class JsonOutput(
    @JvmField val out: Writer,
    private val indent: String?,
    private val lenient: Boolean,
    private val escapeHtml: Boolean,
    private val writeNulls: Boolean,
) {
    fun write(value: Any?) {
        when (value) {
            null -> out.write("null")
            is Number, is Boolean -> out.write(value.toString())
            is Map<*, *> -> {
                out.write("{")
                var first = true
                for ((key, item) in value) {
                    if (item == null && !writeNulls) continue
                    if (!first) out.write(",")
                    first = false
                    string(key.toString())
                    out.write(":")
                    write(item)
                }
                out.write("}")
            }
            is Iterable<*> -> {
                out.write("[")
                value.forEachIndexed { i, item -> if (i > 0) out.write(","); write(item) }
                out.write("]")
            }
            is Array<*> -> write(value.asList())
            else -> string(value.toString())
        }
    }

    private fun string(text: String) {
        out.write("\"")
        for (c in text) {
            when {
                c == '"' || c == '\\' -> out.write("\\$c")
                c < ' ' -> out.write(String.format("\\u%04x", c.code))
                escapeHtml && (c == '<' || c == '>' || c == '&' || c == '=' || c == '\'') -> out.write(String.format("\\u%04x", c.code))
                else -> out.write(c.code)
            }
        }
        out.write("\"")
    }

    fun finish() {
        out.flush()
    }
}

/** The client a Play-services connection reports to. */
interface ConnectionHost {
    fun onSuspended(cause: Int)
    fun handleConnected()
}

/** A component of the component registry, as its instances provider makes it. */
class Component(@JvmField val instance: Any?)

object Instances {
    /** The instance a component provides. */
    @JvmStatic
    fun from(component: Component): Any? = component.instance
}

/** A tagged logger: the tag and printf-style messages. */
class Logger(@JvmField val tag: String) {
    fun format(message: String, args: Array<Any?>): String = if (args.isEmpty()) message else String.format(message, *args)

    fun debug(message: String, vararg args: Any?) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, format(message, arrayOf(*args)))
    }
}

/** The media router's parameters as Cast asks for them. */
class RouterParamsBuilder {
    @JvmField var sessionTransfer = false
    @JvmField var transferToLocal = false
    @JvmField var inAppSwitcher = false
    @JvmField var extraFlag = false
}

class RouterParams(builder: RouterParamsBuilder) {
    @JvmField val sessionTransfer = builder.sessionTransfer
    @JvmField val transferToLocal = builder.transferToLocal
    @JvmField val inAppSwitcher = builder.inAppSwitcher
    @JvmField val extraFlag = builder.extraFlag
}

/** The process's media router: the parameters it routes with. */
object RouterHub {
    @JvmStatic
    @Volatile
    var params: RouterParams? = null
}

/** Told whether the output switcher is on. */
class SwitcherListener {
    @JvmField @Volatile var enabled = false
}

/** The Cast features the app has turned on. */
enum class FeatureUsage { CAST_OUTPUT_SWITCHER_ENABLED, CAST_TRANSFER_TO_LOCAL_ENABLED }

object Features {
    @JvmField
    val used: MutableSet<FeatureUsage> = java.util.Collections.synchronizedSet(java.util.EnumSet.noneOf(FeatureUsage::class.java))

    @JvmStatic
    fun record(feature: FeatureUsage) {
        used.add(feature)
    }
}

/** Applies Cast's output-switcher flags to the media router. */
class CastRouteController(@JvmField val mediaTransfer: Boolean) {
    @JvmField var outputSwitcherFlag = false
    @JvmField var systemSwitcherFlag = false
    @JvmField var routerHandle: Any? = null
    @JvmField var settings: CastSettings? = null
    @JvmField var routerParams: RouterParams? = null
    @JvmField var switcherListener: SwitcherListener? = null

    companion object {
        @JvmField
        val LOG = Logger("CastRouteController")
    }
}

/** A request to launch an app on a Cast receiver. */
class LaunchRequest(@JvmField val client: Any?)

/** The Cast client a launch completes on. */
fun interface CastClient {
    fun complete(method: String, task: PendingTask)
}

/** The worker thread measurement work runs on. */
class WorkerThread(private val handler: Handler = Handler(Looper.getMainLooper())) {
    fun checkOnThread() {
        check(Looper.myLooper() == handler.looper) { "Call expected from worker thread" }
    }
}

/** The stored values of the measurement service: the last URI and when it was stored. */
class PrefStore {
    @JvmField val lastUri = java.util.concurrent.atomic.AtomicReference<String?>()
    @JvmField val lastUriTime = java.util.concurrent.atomic.AtomicLong()
}

object ConfigKeys {
    /** How long a stored URI stays fresh, in milliseconds. */
    @JvmField
    val URI_EXPIRY = "uri_expiry" to 18_000_000L
}

/** Read settings: a key's value, else its default. */
fun interface ServiceConfig {
    fun getLong(scope: String?, key: Pair<String, Long>): Long
}

/** The measurement service's context: its store, settings, worker and whether it is turned off. */
class ServiceContext(@JvmField val store: PrefStore?, @JvmField val config: ServiceConfig, @JvmField val worker: WorkerThread?) {
    @JvmField var disabled = false

    fun isDisabled(): Boolean = disabled

    companion object {
        @JvmStatic
        fun requireStore(store: PrefStore?) {
            checkNotNull(store) { "Component not created" }
        }

        @JvmStatic
        fun requireWorker(worker: WorkerThread?) {
            checkNotNull(worker) { "Component not created" }
        }
    }
}
