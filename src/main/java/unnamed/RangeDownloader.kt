package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.readAvailable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Semaphore

/**
 * Appends a response body to [partial], resuming at [offset] when the server answered
 * with the matching range, or restarting from zero when it sent the whole file.
 */
internal fun receiveBody(
    started: Ref.BooleanRef,
    offset: Ref.LongRef,
    partial: PartialFile,
    onProgress: (Long) -> Unit,
    info: DownloadInfo,
): suspend (HttpResponse) -> Unit = { response ->
    val promised = info.size
    started.element = true
    var resumed = false
    if (offset.element > 0L && response.status == HttpStatusCode.PartialContent) {
        // "bytes <start>-<end>/<total>": the start has to be where the partial file ends
        val start = response.headers["Content-Range"]?.trim()?.removePrefix("bytes")?.trim()
            ?.substringBefore('-')?.toLongOrNull()
        // A 206 whose start differs from the kept length would leave a gap or an overlap, so it is
        // not treated as resumed.
        resumed = start != null && start == offset.element
    }
    if (!resumed) {
        if (response.status != HttpStatusCode.OK) {
            // Any status other than 200, 206 or 416 keeps the partial file and is reported as
            // unavailable.
            if (response.status != HttpStatusCode.RequestedRangeNotSatisfiable &&
                response.status != HttpStatusCode.PartialContent
            ) {
                throw AddonException(InstallError.UNAVAILABLE, "The add-on answered ${response.status.value}")
            }
            // A 416, or a 206 starting elsewhere, means the kept bytes cannot be continued, so
            // they are discarded.
            partial.delete()
            throw AddonException(InstallError.INTERRUPTED, "The server would not carry on from byte ${offset.element}")
        }
        if (offset.element > 0L) {
            // The server sent the whole file, so the bytes kept so far are dropped
            partial.delete()
            offset.element = 0L
            // Progress is reset so listeners see the restart from zero.
            onProgress(0L)
        }
    }
    val channel = response.bodyAsChannel()
    val buffer = ByteArray(65536)
    while (true) {
        val count = channel.readAvailable(buffer, 0, buffer.size)
        // A negative count means the body has ended; zero only means no bytes yet.
        if (count < 0) break
        if (count != 0) {
            // Checked before appending, so nothing past the promised size is stored.
            if (offset.element + count > promised) {
                throw AddonException(InstallError.DAMAGED, "Longer than the $promised bytes promised")
            }
            // Only the bytes just read are kept, since the buffer is reused: a 1000-byte read
            // appends 1000 bytes, not 65536.
            val chunk = buffer.copyOf(count)
            // Appended to the add-on's part file (StorageWriteCoroutine 0).
            AddOnStore.guard(InstallError.NO_SPACE) {
                ContextRunner.runIn(currentCoroutineContext(), StorageWriteCoroutine(partial.store, partial.name, chunk, null, 0.toByte()))
            }
            // The offset moves only after the append succeeds, so it matches the stored length.
            offset.element += count
            onProgress(offset.element)
        }
    }
}

/** Reads [entry] from [source] into [store]; the [permits] taken from [semaphore] are given back in any case. */
internal fun saveEntry(
    store: AddOnStore,
    name: String,
    entry: EntryRef,
    source: EntrySource,
    permits: Int,
    semaphore: Semaphore,
): suspend CoroutineScope.() -> Unit = {
    try {
        val key = entry.id
        val bytes = EntryReader.read(source, store.handler)
        store.save(name, key, bytes)
    } finally {
        // Released in finally, so a failed read or save does not leak permits.
        repeat(permits) { semaphore.release() }
    }
}
