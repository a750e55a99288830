package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancelAndJoin

// What SuspendTask2's bodies work on, beside the app's classes they name directly.

/** A task that restarts: the job running it now (SuspendTask2 6 swaps it), and what each run does. */
class RestartableTask(@JvmField val action: suspend () -> Unit) {
    @JvmField val current = AtomicReference<Any?>()
}

/** A state a check may pass (SuspendTask2 7): only a CountedToken does. */
interface StateToken

/** A token with its count; it passes while its count is at most the limit's. */
class CountedToken(@JvmField val count: Int) : StateToken

/** How lists are laid out, stored by name under SettingKeys.LAYOUT_MODE (SuspendTask2 9). */
enum class LayoutMode { LIST, GRID }

/** A blocking call run so that cancelling its coroutine interrupts it (SuspendTask2 12). */
fun interface BlockingAction {
    @Throws(InterruptedException::class)
    fun run()
}

/** The sets of preference keys a check asks for (SuspendTask2 22); ALL asks for every key. */
object KeySets {
    @JvmField val ALL: Set<String> = HashSet()
}

/** Feeds text to a digest (SuspendTask2 5: one line of a fingerprint). */
object TextWriters {
    @JvmStatic
    fun append(digest: DigestAccumulator, text: String) {
        val bytes = text.encodeToByteArray()
        digest.updateDigest(bytes, bytes.size)
    }
}

/** A music document of a picked folder tree (SuspendTask2 16 and 17) to import: where it is read from, its name and folder. */
class DocumentTrack(
    @JvmField val resolver: ContentResolver,
    @JvmField val uri: Uri,
    @JvmField val context: CoroutineContextHolder,
    @JvmField val displayName: String,
    @JvmField val parentId: String,
) : ImportSource {
    override fun name(): String = displayName

    override fun parent(): String = parentId

    override suspend fun readBytes(limit: Int): ByteArray? = ResolverFactory.UriSource(resolver, uri, parentId).readBytes(limit)
}

/** Walks a picked folder tree for its music documents (SuspendTask2 17). */
class TreeScanner(@JvmField val resolver: ContentResolver, @JvmField val treeUri: Uri, @JvmField val context: CoroutineContextHolder) {
    companion object {
        /** The columns read from each child: its id, display name and MIME type, in this order. */
        @JvmField
        val PROJECTION = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
        )
    }
}

/** A collection of media items (SuspendTask2 15 reads a copy of it: UtilsKt.snapshot). */
class MediaCollection(@JvmField val items: ItemList)

/** The items of a MediaCollection. */
class ItemList(private val list: List<Any?>) : List<Any?> by list

/** SuspendTask2's last case launches two of these in one scope (tags 1 and 2); no body is known for them yet. */
class SessionTask(val session: Session, completion: Continuation?, val tag: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("SessionTask $tag: no body yet")
}

/** Runs a RestartableTask's action after the run before it is cancelled and finished (InitAction tag 1). */
internal suspend fun restart(previous: kotlinx.coroutines.Job?, task: RestartableTask) {
    previous?.cancelAndJoin()
    task.action()
}
