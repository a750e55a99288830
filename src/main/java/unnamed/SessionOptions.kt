package unnamed

/*
 * The inputs of UtilsKt.buildRequestConfig (a request's options, query and sorting, and the
 * language its code names), ktor request bodies and header builders, the array map's search, key
 * codes and layout coordinates that the other UtilsKt helpers read.
 */

/** The options a request is built from. */
class SessionOptions(
    @JvmField val mode: Any?,
    @JvmField val layout: Any?,
    @JvmField val format: Any?,
    @JvmField val languageCode: String?,
    @JvmField val createdAt: Long?,
    @JvmField val updatedAt: Long?,
    @JvmField val isEnabled: Boolean,
    @JvmField val isPersistent: Boolean,
)

/** A request's query text. */
class QueryInput(@JvmField val text: String)

/** Sort direction of a request. */
enum class SortOrderSetting { ASCENDING, DESCENDING }

/** What a request sorts by. */
enum class SortKeySetting { NAME, DATE }

/** A request's language, by its BCP 47 code. */
enum class Language(@JvmField val code: String) {
    ENGLISH("en"),
    ENGLISH_UK("en-GB"),
    CHINESE_SIMPLIFIED("zh-CN"),
    CHINESE_TRADITIONAL("zh-TW");

    companion object {
        /** Region subtags (lowercase) that write Chinese in traditional characters. */
        @JvmField
        val traditionalChineseRegions: Set<String> = setOf("tw", "hk", "mo", "hant")

        @JvmField
        val allLanguages: List<Language> = entries.toList()
    }
}

/** A request body: bytes, a channel to read, or nothing. */
interface RequestBody

class ByteArrayBody(private val content: ByteArray) : RequestBody {
    fun bytes(): ByteArray = content
}

class ChannelBody(private val source: ReadChannel) : RequestBody {
    fun channel(): ReadChannel = source
}

object EmptyBody : RequestBody

/** ktor's header/parameter builder under UtilsKt's name. */
typealias HeaderValuesBuilder = io.ktor.util.StringValuesBuilder

/** Appends values (strings) under name. */
fun HeaderValuesBuilder.appendAll(name: String, values: List<*>) = appendAll(name, values.map { it as String })

/** A map kept in arrays sorted by key hash (an ArrayMap): the hashes, the keys, and the count in use. */
class HashedArrayMap {
    @JvmField var hashes = IntArray(0)
    @JvmField var keys = arrayOfNulls<Any?>(0)
    @JvmField var size = 0
}

/** Key codes of the directional keys, as packed key values. */
object KeyCodes {
    @JvmField val directionUp = android.view.KeyEvent.KEYCODE_DPAD_UP.toLong() shl 32
    @JvmField val directionDown = android.view.KeyEvent.KEYCODE_DPAD_DOWN.toLong() shl 32
    @JvmField val directionLeft = android.view.KeyEvent.KEYCODE_DPAD_LEFT.toLong() shl 32
    @JvmField val directionRight = android.view.KeyEvent.KEYCODE_DPAD_RIGHT.toLong() shl 32

    @JvmStatic
    fun keysEqual(first: Long, second: Long): Boolean = first == second
}

/** A node's coordinates: its parent's, its size (width high, height low) and mapping of boxes and points. */
interface LayoutCoords {
    fun parentLayoutCoordinates(): LayoutCoords?

    fun size(): Long

    /** The box of other, in this node's space, clipped to this node when clip is set. */
    fun localBoundingBoxOf(other: LayoutCoords, clip: Boolean): BoundsRect

    /** A packed position in this node mapped to the root. */
    fun localToRoot(position: Long): Long
}

/** Coordinates of a layout node wrapped by other coordinators (its modifiers): outerCoordinator is the next one out. */
interface LayoutCoordinator : LayoutCoords {
    val outerCoordinator: LayoutCoordinator?
}

/** A rectangle by its edges. */
data class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        @JvmField
        val ZERO = BoundsRect(0f, 0f, 0f, 0f)
    }
}
