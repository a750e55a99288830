package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class AddonDownloader(private val client: HttpClient) {

    /**
     * Fetches and parses the add-on index at [indexUrl]. Throws [AddonException]
     * with [InstallError.NEEDS_UPDATE] if the index is newer than this build
     * understands.
     */
    suspend fun fetchIndex(indexUrl: String): IndexResult {
        if (indexUrl.isBlank()) throw AddonException(
            InstallError.UNAVAILABLE, "No address for add-ons in this build",
        )
        val text = try {
            val request = HttpRequestBuilder().apply {
                url(indexUrl)
                method = HttpMethod.Get
            }
            val response = HttpStatement(request, client).execute()
            if (!response.status.isSuccess()) throw AddonException(
                InstallError.UNAVAILABLE, "The add-on index answered ${response.status.value}",
            )
            response.bodyAsText(Charsets.UTF_8)
        } catch (e: AddonException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw AddonException(InstallError.CONNECTION, "No answer for the add-on index", e)
        }
        val index = try {
            IndexResult.json.decodeFromString(IndexResult.serializer(), text) as IndexResult
        } catch (e: SerializationException) {
            throw AddonException(InstallError.UNAVAILABLE, "Not an add-on index", e)
        } catch (e: IllegalArgumentException) {
            throw AddonException(InstallError.UNAVAILABLE, "Not an add-on index", e)
        }
        // Only format 1 is read; a later format asks for an update instead of being misread.
        if (index.formatVersion > 1) throw AddonException(
            InstallError.NEEDS_UPDATE, "Index format ${index.formatVersion}",
        )
        return index
    }

    /**
     * Turns the index entry for [id] into a request, resolving a relative
     * address against the index's own, checking the entry is complete and the
     * build can actually run it.
     */
    suspend fun resolveEntry(
        indexUrl: String, id: String, maxPackFormat: Int,
    ): AddonRequest {
        val entry = fetchIndex(indexUrl).entries.firstOrNull { it.id == id }
            ?: throw AddonException(
                InstallError.UNAVAILABLE, "The index has no add-on $id",
            )
        val sha256 = entry.sha256
        var url = entry.url
        val packFormat = entry.packFormat
        // The pack-format check comes before completeness, so an entry this build cannot run
        // reports an update need.
        if (packFormat > maxPackFormat) throw AddonException(
            InstallError.NEEDS_UPDATE, "$id is in pack format $packFormat",
        )
        // The size must be positive and the hash exactly 64 hex digits.
        if (url.isBlank() || entry.size <= 0L || !HASH_PATTERN.matches(sha256)) {
            throw AddonException(
                InstallError.UNAVAILABLE, "The index's entry for $id is incomplete",
            )
        }

        if (!url.contains("://", false)) {
            // Relative address: resolve against the index's own URL.
            val cut = indexUrl.indexOf("://")
                .let { if (it == -1) indexUrl else indexUrl.substring(0, it) }
            val host = cut + "://" +
                indexUrl.substringAfter("://", indexUrl).substringBefore('/')
            url = if (url.startsWith('/')) host + url
                  else indexUrl.substringBeforeLast('/') + "/" + url
        }
        // The stored hash is lowercased, although the pattern accepts either case.
        return entry.copy(url = url, sha256 = sha256.lowercase())
    }

    /**
     * Downloads [addon] to [target], resuming where a previous attempt stopped.
     * Reports the byte count through [progress]. Throws [AddonException] if
     * the download fails or stops short.
     */
    suspend fun download(
        addon: AddonRequest,
        target: PartialFile,
        progress: ProgressListener,
    ) {
        val downloaded = Ref.LongRef()
        downloaded.element = AddOnStore.guard(InstallError.INTERRUPTED) { target.store.storage.length(target.name) }
        if (downloaded.element > addon.size) {
            // The partial file is longer than the add-on: start over.
            target.delete()
            downloaded.element = 0L
        }
        // Bytes already on disk are reported before any network request.
        progress(downloaded.element)
        // The partial file is already complete, so no request is sent.
        if (downloaded.element == addon.size) return

        val connected = Ref.BooleanRef()
        try {
            val request = HttpRequestBuilder().apply {
                url(addon.url)
                // Resume from the first missing byte; a fresh download sends no Range header.
                if (downloaded.element > 0L) headers.append("Range", "bytes=${downloaded.element}-")
                method = HttpMethod.Get
            }
            // The response task updates connected and downloaded, so the later checks see how far
            // it got.
            HttpStatement(request, client).execute(
                receiveBody(connected, downloaded, target, progress, addon),
            )
        } catch (e: AddonException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failing before the response task connected counts as a connection problem.
            throw AddonException(
                if (!connected.element) InstallError.CONNECTION else InstallError.INTERRUPTED,
                "Download of ${addon.id} failed after ${downloaded.element} bytes", e,
            )
        }
        // A response that ends early without throwing still counts as interrupted.
        if (downloaded.element < addon.size) throw AddonException(
            InstallError.INTERRUPTED, "Stopped after ${downloaded.element} of ${addon.size} bytes",
        )
    }

    companion object {
        private val HASH_PATTERN = Regex("[0-9a-fA-F]{64}")

        /** The HTTP client that the graph hands the downloader (ktor's CIO engine). */
        @JvmStatic
        fun client(): HttpClient = HttpClient(io.ktor.client.engine.cio.CIO)
    }
}
