package unnamed

import java.util.concurrent.CancellationException

class AddonDownloader(private val client: wk1) {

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
            val request = jm1().apply {
                fx4.c(a, indexUrl)
                b = tl1.b
            }
            val response = yb2(request, client, 16).t() as sm1
            if (!gj0.U(response.f())) throw AddonException(
                InstallError.UNAVAILABLE, "The add-on index answered ${response.f().p}",
            )
            hf0.P(response, p60.a) as String
        } catch (e: AddonException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw AddonException(InstallError.CONNECTION, "No answer for the add-on index", e)
        }
        val index = try {
            IndexResult.json.a(IndexResult.serializer(), text) as IndexResult
        } catch (e: y34) {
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
        if (url.isBlank() || entry.size <= 0L || !HASH_PATTERN.a(sha256)) {
            throw AddonException(
                InstallError.UNAVAILABLE, "The index's entry for $id is incomplete",
            )
        }

        if (!url.n0("://", false)) {
            // Relative address: resolve against the index's own URL.
            val cut = indexUrl.x0("://")
                .let { if (it == -1) indexUrl else indexUrl.substring(0, it) }
            val host = cut + "://" +
                indexUrl.N0("://", indexUrl).Q0('/')
            url = if (url.L0('/')) host + url
                  else indexUrl.R0('/') + "/" + url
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
        target: BrowserListener,
        progress: ProgressListener,
    ) {
        val downloaded = ml3()
        downloaded.p = (AddonStorage.guarded(
            InstallError.INTERRUPTED, StorageTask(target.storage, target.name, null, 2),
        ) as Number).toLong()
        if (downloaded.p > addon.size) {
            // The partial file is longer than the add-on: start over.
            target.discard()
            downloaded.p = 0L
        }
        // Bytes already on disk are reported before any network request.
        progress(downloaded.p)
        // The partial file is already complete, so no request is sent.
        if (downloaded.p == addon.size) return

        val connected = jl3()
        try {
            val request = jm1().apply {
                fx4.c(a, addon.url)
                // Resume from the first missing byte; a fresh download sends no Range header.
                if (downloaded.p > 0L) c.i("Range", "bytes=${downloaded.p}-")
                b = tl1.b
            }
            // The response task updates connected and downloaded, so the later checks see how far
            // it got.
            yb2(request, client, 16).s(
                ResponseTask(connected, downloaded, target, progress, addon, null),
            )
        } catch (e: AddonException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failing before the response task connected counts as a connection problem.
            throw AddonException(
                if (!connected.p) InstallError.CONNECTION else InstallError.INTERRUPTED,
                "Download of ${addon.id} failed after ${downloaded.p} bytes", e,
            )
        }
        // A response that ends early without throwing still counts as interrupted.
        if (downloaded.p < addon.size) throw AddonException(
            InstallError.INTERRUPTED, "Stopped after ${downloaded.p} of ${addon.size} bytes",
        )
    }

    companion object {
        private val HASH_PATTERN = tl3("[0-9a-fA-F]{64}")
    }
}
