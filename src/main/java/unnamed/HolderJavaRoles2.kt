package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

// More values and helpers of the roles that TypedHolder.java adds to TypedHolder.

/** A channel that snapshot reads are reported on. */
interface ChannelKey

/** A subscriber's entry in a manager of several channels. */
class ChannelEntry(@JvmField val subscriber: Any?, @JvmField val channel: ChannelKey)

/** A hash set kept in groups of 8 slots with one metadata byte each (below 128: slot in use). */
class HashedSet {
    @JvmField var elements = arrayOfNulls<Any?>(8)
    @JvmField var metadata = longArrayOf(-0x7f7f7f7f7f7f7f80L, -0x7f7f7f7f7f7f7f80L)
}

/** Watches reads of snapshot state for the subscribers of channels. */
abstract class ChannelManager {
    /** The reads observer of the channel. */
    abstract fun observerFor(channel: ChannelKey): Function1<Any?, Any?>
    abstract fun begin(channel: ChannelKey)
    abstract fun finish()
    abstract fun dispose()
}

/** A manager of one channel: its subscriber, or several in a set; the reads seen since begin. */
class SingleChannelManager(@JvmField val subscriber: Any?) : ChannelManager() {
    @JvmField var channel: ChannelKey? = null
    @JvmField var subscribers: HashedSet? = null
    @JvmField val reads = LinkedHashSet<Any?>()

    override fun observerFor(channel: ChannelKey): Function1<Any?, Any?> = { state -> reads.add(state) }

    override fun begin(channel: ChannelKey) {
        this.channel = channel
        reads.clear()
    }

    override fun finish() {}

    override fun dispose() {
        reads.clear()
        channel = null
    }
}

/** A manager of several channels: their entries and the reads seen per channel. */
class MultiChannelManager : ChannelManager() {
    @JvmField val entries = ArrayList<ChannelEntry>()
    @JvmField val reads = HashMap<ChannelKey, MutableSet<Any?>>()

    override fun observerFor(channel: ChannelKey): Function1<Any?, Any?> = { state -> reads.getOrPut(channel) { LinkedHashSet() }.add(state) }

    override fun begin(channel: ChannelKey) {
        reads[channel]?.clear()
    }

    override fun finish() {}

    override fun dispose() {
        entries.clear()
        reads.clear()
    }
}

/** Writes a message's fields through a writer. */
fun interface ProtoSchema {
    fun writeTo(message: Any?, writer: Any)
}

/** The loader of a module that loads once in the background: state 1 loaded, 2 failed. */
class LazyLoader {
    @JvmField val lock = ReentrantReadWriteLock()
    @JvmField @Volatile var state: Byte = 0
    @JvmField val callbacks = ArrayList<LoadCallback>()
    @JvmField val handler = Handler(Looper.getMainLooper())

    fun loadState(): Int = state.toInt()

    /** Records the outcome and tells the callbacks waiting on it, on the handler. */
    fun finish(outcome: Byte) {
        val waiting: List<LoadCallback>
        lock.writeLock().lock()
        try {
            state = outcome
            waiting = ArrayList(callbacks)
            callbacks.clear()
        } finally {
            lock.writeLock().unlock()
        }
        handler.post(CallbackDispatcher(waiting, outcome, null))
    }

    companion object {
        private val instance = LazyLoader()

        @JvmStatic
        fun get(): LazyLoader = instance
    }
}

/** Sets its result to whether loading succeeded. */
class LoadCallback(@JvmField val result: MutableResult, @JvmField val owner: Any?) {
    fun onLoaded(state: Byte) {
        result.setValue(state.toInt() == 1)
    }
}

/** Hands the finished load state to each callback. */
class CallbackDispatcher(private val callbacks: List<LoadCallback>, private val state: Byte, private val error: Throwable?) : Runnable {
    override fun run() {
        for (callback in callbacks) callback.onLoaded(state)
    }
}

object MetadataKeys {
    /** The value type of each known media-metadata key: 0 long, 1 text, 2 bitmap, 3 rating. */
    @JvmField
    val KEY_TYPES: Map<String, Int> = mapOf(
        "android.media.metadata.TITLE" to 1, "android.media.metadata.ARTIST" to 1, "android.media.metadata.ALBUM" to 1,
        "android.media.metadata.DURATION" to 0, "android.media.metadata.TRACK_NUMBER" to 0, "android.media.metadata.YEAR" to 0,
        "android.media.metadata.ART" to 2, "android.media.metadata.ALBUM_ART" to 2, "android.media.metadata.DISPLAY_ICON" to 2,
        "android.media.metadata.USER_RATING" to 3, "android.media.metadata.RATING" to 3,
        "android.media.metadata.MEDIA_ID" to 1, "android.media.metadata.MEDIA_URI" to 1, "android.media.metadata.DISPLAY_TITLE" to 1,
    )
}

/** A rating: its style (1 heart, 2 thumb, 3-5 stars, 6 percentage) and value (below 0: unrated). */
class RatingValue(@JvmField val style: Int, @JvmField val value: Float) {
    /** The platform rating, made once. */
    @JvmField
    var frameworkRating: Any? = null

    fun isRated(): Boolean = value >= 0.0f

    fun starRating(): Float = if (style in 3..5 && isRated()) value else -1.0f
}

/** A position in whole pixels packed as x shl 32 or y (Compose's IntOffset). */
class IntOffset(@JvmField val packed: Long)

object Alignments {
    /**
     * Where content of the given size starts along a window axis, from the wanted start (mirrored
     * when not left-to-right), kept inside the window when it fits.
     */
    @JvmStatic
    fun place(start: Int, contentSize: Int, windowSize: Int, leftToRight: Boolean): Int {
        val wanted = if (leftToRight) start else windowSize - start - contentSize
        return wanted.coerceIn(0, maxOf(0, windowSize - contentSize))
    }
}

object Ranges {
    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

object ByteArrays {
    @JvmField
    val EMPTY = ByteArray(0)

    @JvmStatic
    fun copyRange(bytes: ByteArray, from: Int, to: Int): ByteArray = bytes.copyOfRange(from, to)
}

/** A spring: damping ratio and stiffness, settling within a visibility threshold. */
open class BasicSpring(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float) {
    open fun threshold(index: Int): Float = 0.01f
}

/** A spring with a threshold for each dimension; or, for a component holder, its content. */
class SpecHolder(dampingRatio: Float, stiffness: Float, @JvmField val threshold: AnimVector?) : BasicSpring(dampingRatio, stiffness) {
    @JvmField
    var content: Any? = null

    override fun threshold(index: Int): Float = threshold?.get(index) ?: 0.01f
}

object SpringPresets {
    /** Damping 1, stiffness 1500: no bounce, fast. */
    @JvmField
    val DEFAULT = BasicSpring(1.0f, 1500.0f)
}

/** Runs a spring on every dimension of a vector (Compose's vectorized spring spec). */
class SpecAdapter(spring: Any, private val kind: Byte) : AnimationCurve {
    private val spring = spring as BasicSpring

    /** Displacement from the target and its velocity after t seconds, from x0 and v0. */
    private fun motion(t: Double, x0: Double, v0: Double): Pair<Double, Double> {
        val w = sqrt(spring.stiffness.toDouble())
        val z = spring.dampingRatio.toDouble()
        return when {
            z == 1.0 -> {
                val b = v0 + w * x0
                val e = exp(-w * t)
                Pair((x0 + b * t) * e, (b - w * (x0 + b * t)) * e)
            }
            z < 1.0 -> {
                val wd = w * sqrt(1 - z * z)
                val a = x0
                val b = (v0 + z * w * x0) / wd
                val e = exp(-z * w * t)
                val x = e * (a * cos(wd * t) + b * sin(wd * t))
                Pair(x, -z * w * x + e * (-a * wd * sin(wd * t) + b * wd * cos(wd * t)))
            }
            else -> {
                val s = w * sqrt(z * z - 1)
                val r1 = -z * w + s
                val r2 = -z * w - s
                val c2 = (v0 - r1 * x0) / (r2 - r1)
                val c1 = x0 - c2
                Pair(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
            }
        }
    }

    override fun valueAt(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector {
        val out = initial.newVector()
        for (i in 0 until out.size) {
            val x0 = (initial.get(i) - target.get(i)).toDouble()
            out.set(i, (target.get(i) + motion(playTimeNanos / 1e9, x0, initialVelocity.get(i).toDouble()).first).toFloat())
        }
        return out
    }

    override fun velocityAt(playTimeNanos: Long, initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): AnimVector {
        val out = initialVelocity.newVector()
        for (i in 0 until out.size) {
            val x0 = (initial.get(i) - target.get(i)).toDouble()
            out.set(i, motion(playTimeNanos / 1e9, x0, initialVelocity.get(i).toDouble()).second.toFloat())
        }
        return out
    }

    /** The time, in 1 ms steps, after which every dimension stays within its threshold of the target. */
    override fun durationNanos(initial: AnimVector, target: AnimVector, initialVelocity: AnimVector): Long {
        var longest = 0L
        for (i in 0 until initial.size) {
            val x0 = (initial.get(i) - target.get(i)).toDouble()
            val v0 = initialVelocity.get(i).toDouble()
            val threshold = spring.threshold(i).toDouble()
            var ms = 0L
            while (ms < 60_000L && (abs(motion(ms / 1000.0, x0, v0).first) > threshold || abs(motion(ms / 1000.0, x0, v0).second) > threshold * 10)) ms++
            longest = maxOf(longest, ms)
        }
        return longest * 1_000_000L
    }
}

/** Reads a response of an HTTP call into its result. */
fun interface ResponseParser {
    fun parse(connection: java.net.HttpURLConnection): Any?
}

/** An HTTP call over a connection, run on the executor: its name, settings and response handling. */
class HttpCall(
    @JvmField val connection: java.net.HttpURLConnection,
    @JvmField val name: String,
    @JvmField val spec: RequestSpec,
    @JvmField val parser: ResponseParser,
    @JvmField val response: VariantHolder,
    @JvmField val executor: java.util.concurrent.Executor,
)
