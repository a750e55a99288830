/*
 * Installs and removes downloadable add-on packs and publishes one state row per add-on.
 * installAddon runs the steps in order: resolve the index entry, record its sizes, check free
 * space, download to a part file, verify the SHA-256, unpack the download as a PackStream tar or
 * as a zip into the add-on folder, then delete the download. Every row change goes through
 * updateAddon, and the InstallProgress bar gives the first 15% to verification and the remaining
 * 85% to unpacking. Storage calls run through storageGate.withGate, each tagged with an
 * InstallError. refreshInstalled is launched at construction and rebuilds the rows from the
 * catalog and the installed packs.
 */
package unnamed

import android.util.Log
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AddonManager(
    val packStore: PackStorage,
    val downloader: AddonDownloader,
    val cleaner: suspend () -> Unit,
    val scope: CoroutineScope,
    val playerNotifier: suspend (String) -> Unit,
) : AddonStore {

    // The stand-in server (stubs/standin/AddonServer) is reached by setting retrotunes.addons.url.
    val addonsUrl = System.getProperty("retrotunes.addons.url", "https://addons.example/app/data/retrotunes/addons.json")
    val logger = AppLogger.INSTANCE
    val addonIds: List<CatalogEntry> = AddonCatalog.entries
    /**
     * ensureSpace reads free space through this; when Crc32Provider.sizeReader is null it falls
     * back to packStore.freeSpace(), and a null result makes ensureSpace skip its check.
     */
    val sizeReader: suspend (PackStorage) -> Long? = Crc32Provider.sizeReader ?: { store -> store.freeSpace() }
    val ioDispatcher = Dispatchers.IO

    /**
     * refreshInstalled replaces this list wholesale; updateAddon edits it one row at a time.
     */
    val _addons = MutableStateFlow<List<AddonState>>(emptyList())
    val addons: StateFlow<List<AddonState>> = _addons.asStateFlow()

    val _progress = MutableStateFlow<List<ProgressEntry>>(emptyList())
    val progress: StateFlow<List<ProgressEntry>> = _progress.asStateFlow()

    val freeSpaceState = MutableStateFlow(0L)

    val installLock = Mutex()

    val job = SupervisorJob()

    val removeLock = Mutex()

    /** The add-on actions with their outcome recorded (NamedActionContinuation runs them). */
    val store = LocalAddonStore(this)

    init {
        // Launched rather than run inline, so the constructor returns before the packs are listed;
        // until then addons is empty and updateAddon finds no row to change.
        scope.launch { refreshInstalled() }
    }

    /**
     * Repeats read, transform and compare-and-set until no other writer changed the list in
     * between, so concurrent progress reports and status changes are not lost; transform may
     * therefore run more than once.
     */
    fun updateAddon(id: String, transform: (AddonState) -> AddonState) {
        while (true) {
            val current = _addons.value
            val next = current.map { x ->
                if (x.id == id) transform(x) else x
            }
            if (_addons.compareAndSet(current, next)) break
        }
    }

    suspend fun downloadAddon(h: AddonRequest) {
        val id = h.id
        // Progress is published about every 0.5% of the pack: for a 10,000,000-byte pack step is
        // 50,000, and smaller advances are dropped; maxOf keeps step at 1 for packs under 200
        // bytes.
        val step = maxOf(h.size / 200L, 1L)
        var lastReported = -1L
        try {
            downloader.download(
                h,
                storageGate.withGate(InstallError.STORAGE_UNAVAILABLE) { packStore.partFileFor(id) },
            ) { bytes ->
                if (bytes < lastReported + step) return@download
                // lastReported moves only when a report is published, so the next one is due step
                // bytes after the last published count, not after the last callback.
                lastReported = bytes
                updateAddon(id) { x -> x.copy(downloadedBytes = bytes) }
            }
        } finally {
            // Attempted on success, failure and cancellation alike, so this add-on's part files
            // are cleaned up whatever the download did.
            storageGate.withGate(InstallError.NO_SPACE) { packStore.cleanPartFiles(id) }
        }
    }

    suspend fun verifyDownload(h: AddonRequest, q: InstallProgress) {
        // Reads the download back from offset 0, chunk by chunk, into a SHA-256 hasher.
        val hasher: Hasher = DigestHasher(MessageDigest.getInstance("SHA-256"), 14)
        var read = 0L
        while (read < h.size) {
            val bytes = storageGate.withGate(InstallError.INTERRUPTED) { packStore.readDownload(h.id, read) }
            // An empty chunk means the file is shorter than the index says; the loop stops and the
            // length check below rejects it.
            if (bytes.isEmpty()) break
            hasher.update(bytes, bytes.size)
            read += bytes.size.toLong()
            // Verification fills the first 15% of the bar: halfway through the pack it reports
            // 0.075.
            q.report(read.toDouble() / h.size * 0.15)
        }
        // Both the byte count and the digest must match; on a mismatch the download is deleted so
        // it is not verified again.
        if (read == h.size && hasher.result() == h.sha256) {
            return
        }
        packStore.deleteDownload(h.id)
        throw AddonException(
            InstallError.DAMAGED,
            "The download of ${h.id} is not the pack the index describes",
        )
    }

    suspend fun installFromDownload(h: AddonRequest, q: InstallProgress) {
        val id = h.id
        storageGate.withGate(InstallError.NO_SPACE) { packStore.prepareAddonDir(id) }
        try {
            // Only the first chunk is read to choose the format; a chunk shorter than six bytes is
            // treated as a zip.
            val head = storageGate.withGate(InstallError.INTERRUPTED) { packStore.readDownload(id, 0L) }
            // A download that starts with the stream's magic bytes is unpacked as a stream, anything else as a zip.
            val isPackStream = head.size >= 6 &&
                PackStream.MAGIC.indices.all { head[it] == PackStream.MAGIC[it] }
            val bytes = if (isPackStream) {
                unpackAddon(h, q)
            } else {
                unzipAddon(h, q)
            }
            // The addon.json bytes returned by either unpacker are saved last, after every pack
            // file has been copied.
            saveFile(id, "addon.json", bytes)
            q.report(1.0)
        } catch (e: AddonException) {
            // Only a DAMAGED pack loses its download; for every AddonException the partly written
            // add-on files are removed before rethrowing.
            if (e.error == InstallError.DAMAGED) {
                packStore.deleteDownload(id)
            }
            packStore.removeAddonFiles(id)
            throw e
        }
    }

    suspend fun unpackAddon(h: AddonRequest, q: InstallProgress): ByteArray {
        val id = h.id
        var read = 0L
        // PackStream pulls raw chunks through this lambda, which advances read and maps it onto
        // the last 85% of the bar: at 40% of the file it reports 0.49.
        val stream = PackStream {
            val chunk = storageGate.withGate(InstallError.INTERRUPTED) { packStore.readDownload(id, read) }
            read += chunk.size.toLong()
            q.report(read.toDouble() / h.size * 0.85 + 0.15)
            chunk
        }
        // TarReader pulls from the decoded stream, so the download is unpacked in one forward
        // pass.
        val tar = TarReader { stream.read() }
        try {
            val first = tar.readEntry()
            // addon.json must come first so that the pack's id and format are checked before any
            // file is copied; an empty archive also fails here.
            if (first == null || first.name != "addon.json") {
                throw AddonException(InstallError.DAMAGED, "$id does not begin with addon.json")
            }
            // The same bound that unzipAddon passes when it reads addon.json.
            if (first.size > 65536L) {
                throw AddonException(InstallError.DAMAGED, "$id's addon.json cannot be read")
            }
            val manifest = tar.readContent()
            checkPackFormat(id, manifest)
            var checksums: Map<String, String> = emptyMap()
            val copied = LinkedHashSet<String>()
            coroutineScope {
                while (true) {
                    val entry = tar.readEntry() ?: break
                    // checksums.json is held back rather than copied; if it appears more than
                    // once, the last one wins.
                    if (entry.name == "checksums.json") {
                        checksums = ChecksumFile.decode(tar.readContent().decodeToString())
                    } else {
                        var taken = false
                        // taken records whether copyFileFromPack asked for the content; files it
                        // skips are not counted as copied.
                        copyFileFromPack(id, entry.name) { limit ->
                            taken = true
                            // Returning null for an entry over the limit makes copyFileFromPack
                            // fail the install.
                            if (entry.size > limit) null else tar.readContent()
                        }
                        if (taken) copied.add(entry.name)
                    }
                }
            }
            // A pack that copied nothing gets no checksums.json at all.
            if (copied.isEmpty()) {
                return manifest
            }
            // Only the checksums of files that were actually copied are kept.
            val kept = checksums.filterKeys { it in copied }
            saveFile(id, "checksums.json", ChecksumFile.encode(kept).encodeToByteArray())
            return manifest
        } catch (e: ArchiveException) {
            // Archive errors become DAMAGED, which makes installFromDownload delete the download.
            throw AddonException(InstallError.DAMAGED, "$id cannot be unpacked: ${e.message}")
        }
    }

    /**
     * Copies one file of pack [id] into the add-on: the manifest, music under `nsf/`
     * and pictures under `artwork/`; other files are skipped.
     */
    suspend fun copyFileFromPack(id: String, path: String, readFile: suspend (Int) -> ByteArray?) {
        // The check runs before anything is read, and a rejected path fails the whole install, not
        // just that file.
        if (!AddonFiles.isInside(path)) {
            throw AddonException(InstallError.DAMAGED, "$id has a file outside its folder: $path")
        }
        // For "nsf/tune.nsf" folder is "nsf" and name is "tune.nsf"; a top-level path gives folder
        // "" and a name equal to the path.
        val folder = path.substringBefore('/', "")
        val name = path.substringAfterLast('/', path)
        when {
            // The manifest is parsed only to reject a broken one; the original bytes are what gets
            // saved.
            path == "manifest.json" -> {
                val bytes = readFile(67108864)
                    ?: throw AddonException(InstallError.DAMAGED, "$id's manifest cannot be read")
                try {
                    CatalogManifest.Companion.parse(bytes.decodeToString())
                } catch (e: IllegalArgumentException) {
                    throw AddonException(InstallError.DAMAGED, "$id's manifest is not one: ${e.message}")
                }
                saveFile(id, path, bytes)
            }
            folder == "nsf" && !name.contains('/') -> {
                val bytes = readFile(8388608)
                    ?: throw AddonException(InstallError.DAMAGED, "$path in $id cannot be read")
                // The content must match what Signatures expects for a file of that name.
                if (!Signatures.nameMatches(name, bytes)) {
                    throw AddonException(InstallError.DAMAGED, "$path in $id is not the music its name says")
                }
                saveFile(id, path, bytes)
            }
            folder == "artwork" && !name.contains('/') -> {
                // The extension is checked, ignoring case, before reading, so a non-picture fails
                // without its bytes being loaded.
                if (AddonFiles.IMAGE_EXTENSIONS.none { name.endsWith(it, ignoreCase = true) }) {
                    throw AddonException(InstallError.DAMAGED, "$path in $id is not a picture")
                }
                val bytes = readFile(8388608)
                    ?: throw AddonException(InstallError.DAMAGED, "$path in $id cannot be read")
                saveFile(id, path, bytes)
            }
        }
    }

    /**
     * Reads the downloaded zip's directory, checks its addon.json and copies every
     * other entry into the add-on; returns the addon.json bytes.
     */
    suspend fun unzipAddon(h: AddonRequest, q: InstallProgress): ByteArray {
        val id = h.id
        // A null result means no zip structure was found in the download.
        val zip = ZipArchive.open(DownloadFile(packStore, id, h.size))
            ?: throw AddonException(InstallError.DAMAGED, "$id is not a zip archive")
        // Entries are keyed by name; with duplicate names the later entry replaces the earlier, so
        // only one of them is copied.
        val files = zip.entries.associateBy { entry ->
            entry.name
                ?: throw AddonException(InstallError.DAMAGED, "$id has a file whose name cannot be read")
        }
        val manifestEntry = files["addon.json"]
            ?: throw AddonException(InstallError.DAMAGED, "$id has no addon.json")
        val manifestBytes = zip.read(manifestEntry, 65536)
            ?: throw AddonException(InstallError.DAMAGED, "$id's addon.json cannot be read")
        checkPackFormat(id, manifestBytes)
        var done = 0
        // addon.json is skipped but still counted, so progress ends at exactly 1.0: with 4 entries
        // the reports are 0.3625, 0.575, 0.7875 and 1.0.
        for ((path, entry) in files) {
            if (path != "addon.json") {
                copyFileFromPack(id, path) { limit -> zip.read(entry, limit) }
            }
            done++
            q.report(done.toDouble() / files.size * 0.85 + 0.15)
        }
        return manifestBytes
    }

    suspend fun saveFile(id: String, path: String, bytes: ByteArray) {
        storageGate.withGate(InstallError.NO_SPACE) { packStore.saveAddonFile(id, path, bytes) }
    }

    suspend fun ensureSpace(h: AddonRequest) {
        val freeBytes = storageGate.withGate(InstallError.NO_SPACE) { sizeReader(packStore) } ?: return
        // With a known unpacked size, the need is that size plus 10% plus the download; otherwise
        // it is 2.5 times the download. For a 100 MB pack with 300 MB unpacked, the need is 330 +
        // 100 = 430 MB; with no unpacked size it is 250 MB.
        val need = if (h.unpackedSize > 0L) h.unpackedSize * 11L / 10L + h.size else h.size * 5L / 2L
        val used = storageGate.withGate(InstallError.INTERRUPTED) { packStore.downloadedBytes(h.id) }
        // Bytes already downloaded for this id reduce the shortfall.
        val shortfall = need - used
        if (freeBytes < shortfall) {
            // The MB figures are truncated by integer division.
            throw AddonException(InstallError.NO_SPACE, "${shortfall / 1048576L} MB needed, ${freeBytes / 1048576L} MB free")
        }
    }

    suspend fun installAddon(id: String) {
        // 4 is the newest pack format this build reads.
        val t = downloader.resolveEntry(addonsUrl, id, 4)
        // Sizes appear on the row before the space check or the download starts.
        updateAddon(id) { x -> withSize(x, t) }
        storageGate.withGate(InstallError.STORAGE_UNAVAILABLE) { packStore.ensurePartDir() }
        // The space check runs before any bytes are fetched, so lack of room fails early with
        // NO_SPACE.
        ensureSpace(t)
        downloadAddon(t)
        updateAddon(id) { x -> ActionDispatcher(4).invoke(x) as AddonState }
        val q = InstallProgress(this, id)
        // One InstallProgress spans both steps, so the bar runs from 0 to 0.15 and then from 0.15
        // to 1.0.
        verifyDownload(t, q)
        installFromDownload(t, q)
        // Deleted only after unpacking succeeded; on failure, installFromDownload deletes it only
        // for DAMAGED packs.
        packStore.deleteDownload(id)
        updateAddon(id) { x -> ActionDispatcher(5).invoke(x) as AddonState }
        cleaner()
        Log.i("RetroTunes", "Add-on $id ${t.version} installed")
    }

    suspend fun refreshInstalled() {
        // CancellationException is rethrown so cancelling still stops this; any other failure is
        // logged and every catalog add-on is shown as not installed.
        val installed: Set<String> = try {
            packStore.clearPartFiles()
            packStore.listInstalled().map { it.id }.toSet()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("RetroTunes", "Could not read the installed add-ons", e)
            emptySet()
        }
        // Rows follow catalog order; installed ids that are absent from AddonCatalog get no row.
        val list = addonIds.map { a ->
            val b = if (a.id in installed) AddonStatus.INSTALLED else AddonStatus.NOT_INSTALLED
            AddonState(a.id, b, null, null, null, 0L, null)
        }
        _addons.value = list
    }

    /**
     * A failed notification is logged, not thrown, so the uninstall goes on to detach the pack.
     */
    suspend fun uninstallAddon(id: String) {
        try {
            playerNotifier(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("RetroTunes", "Add-on $id: the player was not told it is going: $e")
        }
        packStore.detachAddon(id)
        cleaner()
        // Failures here are only logged: the pack is already detached, so the uninstall still
        // counts as done.
        try {
            packStore.removeAddonFiles(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(
                "RetroTunes",
                "Add-on $id is uninstalled, but not all its files are gone yet; the next start clears them away: $e",
            )
        }
        Log.i("RetroTunes", "Add-on $id uninstalled")
    }

    companion object {
        val storageGate = AddOnStore

        fun withSize(x: AddonState, h: AddonRequest): AddonState {
            // An unpacked size of 0 or less becomes null (unknown) rather than 0.
            return x.copy(downloadSize = h.size, installSize = h.unpackedSize.takeIf { it > 0L })
        }

        /**
         * Checks that the pack's addon.json names the pack [id] and is in a pack
         * format this build can read.
         */
        fun checkPackFormat(id: String, bytes: ByteArray) {
            // Three checks run in order: the manifest parses, it names the requested id, and its
            // format is at most 4; a newer format raises NEEDS_UPDATE instead of DAMAGED.
            val manifest = AddonManifest.parse(bytes.decodeToString())
                ?: throw AddonException(InstallError.DAMAGED, "$id's addon.json is not one")
            if (manifest.id != id) {
                throw AddonException(InstallError.DAMAGED, "The pack says it is ${manifest.id}, not $id")
            }
            if (manifest.format > 4) {
                throw AddonException(
                    InstallError.NEEDS_UPDATE,
                    "$id is in pack format ${manifest.format}",
                )
            }
        }
    }
}

/** Shows the install progress of one add-on, from 0 to 1, on its row. */
class InstallProgress(private val manager: AddonManager, private val addonId: String) {
    /**
     * Goes through updateAddon, so reports from any thread merge into the row without losing
     * concurrent changes.
     */
    fun report(fraction: Double) {
        manager.updateAddon(addonId) { it.copy(progress = fraction.toFloat()) }
    }
}

/**
 * After an uninstall, reads the index again so every add-on row shows its current download and
 * install sizes; an index that cannot be read leaves the rows as they are.
 */
class AddonFollowUpTask(private val manager: AddonManager, continuation: Any?, private val tag: Int) :
    Function2<Any?, Any?, Any?> {
    /** Runs as a launched block: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::refreshSizes.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    /**
     * Only AddonException is caught; any other failure propagates out of the coroutine.
     */
    private suspend fun refreshSizes() {
        val index = try {
            manager.downloader.fetchIndex(manager.addonsUrl)
        } catch (e: AddonException) {
            android.util.Log.w("RetroTunes", "The add-on index could not be read again: ${e.message}")
            return
        }
        // Index entries with no matching row change nothing, and rows missing from the index keep
        // their old sizes.
        for (entry in index.entries) manager.updateAddon(entry.id) { AddonManager.withSize(it, entry) }
    }
}
