package unnamed

import android.net.Uri
import com.google.android.gms.cast.MediaInfo

// The values TypedHolder's Cast queue role (type 5) converts between: the player's media items and
// Cast queue items, and the local server that streams tracks and artwork to the receiver.

/** One entry of a Cast receiver's queue. */
class CastQueueItem(@JvmField val mediaInfo: MediaInfo?)

/** Builds a queue item for the media. */
class QueueItemBuilder(private val info: MediaInfo) {
    fun build(): CastQueueItem = CastQueueItem(info)
}

/** Cast media metadata: a type and string values by key, with its images. */
class CastMetadata(@JvmField val metadataType: Int) {
    private val values = HashMap<String, String>()
    @JvmField
    val images = ArrayList<ImageRef>()

    fun putString(key: String, value: String) {
        values[key] = value
    }

    fun getString(key: String): String? = values[key]
}

/** A Cast image: its address and size (0 when unknown). */
class ImageRef(@JvmField val uri: Uri, @JvmField val width: Int, @JvmField val height: Int)

/**
 * A player media item as the Cast queue role (TypedHolder type 5) names it: the local player's own
 * item, so that its queue converts as it stands.
 */
typealias PlayerMediaItem = MediaItemParser

/** Clipping of a media item: start and end in milliseconds (end Long.MIN_VALUE: none). */
class ClippingBuilder {
    @JvmField var startMs = 0L
    @JvmField var endMs = Long.MIN_VALUE
}

class ClippingConfig(builder: ClippingBuilder) {
    @JvmField val startMs = builder.startMs
    @JvmField val endMs = builder.endMs
}

/** DRM settings being built: a license address needs a scheme. */
class DrmBuilder {
    @JvmField var licenseUri: Uri? = null
    @JvmField var scheme: java.util.UUID? = null
}

/** Live playback settings; C.TIME_UNSET (Long.MIN_VALUE + 1) leaves each to the stream. */
class LiveConfigBuilder {
    @JvmField var targetOffsetMs = Long.MIN_VALUE + 1
}

class LiveConfig(builder: LiveConfigBuilder) {
    @JvmField val targetOffsetMs = builder.targetOffsetMs
}

/** Metadata of the request that loads a media item; empty here. */
class RequestMeta private constructor() {
    companion object {
        @JvmField
        val empty = RequestMeta()
    }
}

/** Builds an item's metadata. */
class MetadataBuilder {
    @JvmField var title: CharSequence? = null
    @JvmField var artist: CharSequence? = null
    @JvmField var albumTitle: CharSequence? = null
    @JvmField var artwork: Uri? = null
    @JvmField var typeCode: Int? = null
    @JvmField var playable: Boolean? = null
    @JvmField var browsable: Boolean? = null
}

/** A media item's metadata as the Cast queue role names it: the player items' own metadata. */
typealias ItemMetadata = EntryMetadata

/** The empty immutable list and map a media item starts with. */
typealias ImmutableListBase = List<Any?>

object ImmutableListHolder {
    @JvmField
    val empty: List<Any?> = emptyList()
}

object ImmutableMapImpl {
    @JvmField
    val empty: Map<Any?, Any?> = emptyMap()
}

/** The local server a Cast receiver fetches tracks and artwork from: the app's TrackStreamServer. */
typealias MediaServer = TrackStreamServer

/** The running server (started on first use), whose base URL the queue items' addresses start with. */
fun TrackStreamServer.endpoint(): StreamServer = start()

/** The server's URL: its address and path token. */
val StreamServer.baseUrl: Any? get() = url

/** A LinkedHashMap bounded to its capacity: the eldest entry goes when more are put. */
class LruLinkedMap(private val capacity: Int, loadFactor: Float, accessOrder: Boolean, kind: Byte) :
    LinkedHashMap<Any?, Any?>(capacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > capacity
}

/** The default charset, as URL encoding takes it. */
object CharsetHolder {
    @JvmField
    val defaultCharset: java.nio.charset.Charset = Charsets.UTF_8
}

/** Kotlin's string helpers as the converted code calls them. */
object TextSearch {
    @JvmStatic
    fun containsText(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()
}

object TextReplace {
    @JvmStatic
    fun replaceAll(text: String, old: String, new: String): String = text.replace(old, new)
}

object TextJoin {
    @JvmStatic
    fun concat3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
}
