/*
 * Imports songs from a list of sources into a directory store and deletes stored songs together
 * with the library files they pull in. importFiles marks an import as active, fetches the source
 * list and then runs importSources under the mutex. importSources first separates playlists from
 * song data. It then imports plain songs at once and gathers files that pass PsfHeader.hasVersion
 * into groups, which are resolved into multi-file sets afterwards. deleteFile takes the same
 * mutex, so imports and deletions never overlap. Both paths bump version, which re-lists the store
 * for files, and then call refresh.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Imports songs from picked files and ZIP archives into [store], and deletes stored songs
 * together with the library files they reference.
 *
 * @param store          Storage holding the imported song files.
 * @param existingNames  Supplies the names that are already taken.
 * @param repository     Knows the content hashes already present in the library.
 * @param formatDetector Parses song data; `null` means the data is not playable.
 * @param refresh        Runs after the stored files changed.
 * @param notifier       Drops entries keyed by a removed song's hash prefix.
 */
class MusicFileLoader(
    private val store: DirectoryStore,
    private val existingNames: suspend () -> Set<String>,
    private val repository: MusicRepository,
    private val formatDetector: ContentParser,
    private val refresh: suspend () -> Unit,
    private val notifier: SnackbarService,
) : MusicImporter {

    /** Bumped every time files are added or removed. */
    private val version = MutableStateFlow(0)

    /**
     * Starts as null and is overwritten at the end of every importSources call, including calls
     * that import nothing.
     */
    private val lastResultState = MutableStateFlow<FileFormatResult?>(null)

    /** Number of import calls currently running. */
    private val activeImports = MutableStateFlow(0)

    /** Serialises imports and deletions. */
    private val mutex = Mutex()

    /**
     * Runs store.listFiles on each emission of version, so a new collector gets a listing right
     * away and then one after every bump. Because version only ever increments, StateFlow never
     * drops a bump as equal.
     */
    val files: Flow<List<StoredFile>> = version.map { store.listFiles() }

    /** Counts of the most recent import. */
    val lastResult: StateFlow<FileFormatResult?> = lastResultState

    /**
     * Stays true while any importFiles call is between its increment and its finally block;
     * distinctUntilChanged hides overlapping imports, such as a count going 1 to 2 to 1.
     */
    val isImporting: Flow<Boolean> = activeImports.map { it > 0 }.distinctUntilChanged()

    /**
     * The counter is raised before sources() runs, so the time spent gathering sources already
     * shows as importing. The finally block lowers it even on cancellation or failure, which keeps
     * the count balanced.
     */
    override suspend fun importFiles(sources: suspend () -> List<ImportSource>): FileFormatResult {
        activeImports.update { it + 1 }
        try {
            val list = sources()
            // Only the import itself holds the lock, so gathering sources does not block a pending
            // deletion.
            return mutex.withLock { importSources(list) }
        } finally {
            activeImports.update { it - 1 }
        }
    }

    /** Body of [importFiles]; always called with [mutex] held. */
    suspend fun importSources(sources: List<ImportSource>): FileFormatResult {
        var imported = 0
        var duplicates = 0
        var failed = 0
        // Reads and hashes every stored file. Each newly saved hash is added to this set, so the
        // same content picked twice in one batch counts once as imported and once as a duplicate.
        val importedHashes = store.listFiles().mapTo(HashSet()) { ContentHash.hash(store.read(it.name)) }
        val takenNames = existingNames()

        // Local helper that updates the enclosing counters. validationData is what gets parsed,
        // while data is what gets stored, so a set root can be checked in packed form. name is a
        // lambda so the name is built only after every check has passed.
        suspend fun importSong(
            sourceName: String?,
            name: suspend () -> String,
            data: ByteArray,
            playlists: List<String>,
            validationData: ByteArray,
        ) {
            val extension = detectExtension(data)
            // Any one of these rejects the song: size over MAX_SONG_SIZE, no recognised magic
            // prefix, or parser rejection. Each counts as failed.
            if (data.size > MAX_SONG_SIZE || extension == null || formatDetector.parse(validationData) == null) {
                failed++
                return
            }
            val hash = ContentHash.hash(data)
            // The hash is checked against this batch first, then against the repository.
            if (hash in importedHashes) {
                duplicates++
                return
            }
            if (repository.containsHash(hash)) {
                duplicates++
                return
            }
            // savedName, not name(), keys the notes file, because the store picks the final name.
            val savedName = store.saveSong(name(), extension, data, takenNames)
            // Playlist lines that mention the song's source file are kept next to it.
            val notes = sourceName?.let { source ->
                playlists.flatMap { text ->
                    text.lineSequence().map { it.trim() }.filter { it.contains(source) }.toList()
                }
            } ?: emptyList()
            // Example: with sourceName "a.nsf", every trimmed playlist line containing "a.nsf" is
            // kept, joined by newlines with a trailing newline. A null sourceName yields no notes.
            if (notes.isNotEmpty()) {
                store.saveNotes(savedName, notes.joinToString("\n", postfix = "\n"))
            }
            importedHashes.add(hash)
            imported++
        }

        // Playlists are collected before any song is handled, so their text is available whatever
        // order the sources arrive in. A playlist that reads as null is skipped without counting
        // as failed.
        val playlists = ArrayList<String>()
        val songSources = ArrayList<ImportSource>()
        for (source in sources) {
            if (isPlaylist(source.name())) {
                val text = readPlaylist(source)
                if (text != null) playlists.add(text)
            } else {
                songSources.add(source)
            }
        }

        // Files that belong to a multi-file set, collected by group before they are resolved.
        val entries = ArrayList<SongFile>()
        // Cancellation is rethrown so the coroutine stops. Any other exception, or a null read,
        // becomes exactly one failure for that source.
        for (source in songSources) {
            val data = try {
                source.readBytes(MAX_FILE_SIZE)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (data == null) {
                failed++
                continue
            }
            // Archive playlists are added only for songs of this archive, on top of the picked
            // playlists. Entries without a recognised magic prefix are skipped silently, and an
            // archive with no counted entry adds one failure.
            if (Archives.isZip(data)) {
                val archive = ZipArchive.open(data)
                val archiveEntries = archive?.entries ?: emptyList()
                val archivePlaylists = ArrayList<String>()
                for (entry in archiveEntries.filter { val entryName = it.name(); entryName != null && entryName.endsWith("", ignoreCase = true) }) {
                    val text = if (archive != null) archive.read(entry, MAX_PLAYLIST_SIZE)?.decodeToString() else null
                    if (text != null) archivePlaylists.add(text)
                }
                val allPlaylists = playlists + archivePlaylists
                var songCount = 0
                for (entry in archiveEntries) {
                    if (archive == null) continue
                    val entryName = entry.name()
                    // Library-format entries may be as large as MAX_FILE_SIZE; all other entries
                    // are capped at MAX_SONG_SIZE when read.
                    val limit = if (entryName != null && FileFormat.libraryFormatOf(entryName) != null) MAX_FILE_SIZE else MAX_SONG_SIZE
                    val bytes = archive.read(entry, limit) ?: continue
                    if (detectExtension(bytes) == null) continue
                    songCount++
                    if (PsfHeader.hasVersion(bytes, 34)) {
                        val dir = entry.path?.replace('\\', '/')?.let { path ->
                            val slash = path.lastIndexOf('/')
                            if (slash == -1) "" else path.substring(0, slash)
                        } ?: ""
                        val group = "archive " + songSources.indexOf(source) + "/" + dir
                        val songName = entry.name() ?: "song $songCount"
                        // sourceName is the archive's base name; later it is preferred as the
                        // set's base name because it differs from the entry name.
                        entries.add(SongFile(group, songName, source.name().substringAfterLast('/'), bytes))
                    } else {
                        importSong(
                            entry.name()?.substringAfterLast('/'),
                            { entry.name() ?: source.name() },
                            bytes,
                            allPlaylists,
                            bytes,
                        )
                    }
                }
                if (songCount == 0) failed++
            } else if (PsfHeader.hasVersion(data, 34)) {
                val baseName = source.name().substringAfterLast('/')
                entries.add(SongFile("${source.parent()}", baseName, baseName, data))
            } else {
                importSong(source.name().substringAfterLast('/'), { source.name() }, data, playlists, data)
            }
        }

        // Lookups are case-insensitive. A root is a file that no member of its group references,
        // and roots are sorted by name so they are processed in a fixed order.
        for (group in entries.groupBy { it.group }.values) {
            val byName = group.associateBy { it.name.lowercase(Locale.ROOT) }
            val referenced = group.flatMap { ListUtils.parseReferences(it.data) }
                .mapTo(HashSet()) { it.lowercase(Locale.ROOT) }
            // These four values are shared by all roots of one group: a single base name, library
            // paths written once, file names kept distinct, and one parse result reused for every
            // root.
            var baseName: String? = null
            val writtenPaths = HashSet<String>()
            val bundleNames = HashSet<String>()
            var bundleValid: Boolean? = null
            // Only files that no other file of the group references are played directly.
            val roots = group.filter { it.name.lowercase(Locale.ROOT) !in referenced }.sortedWith(compareBy { it.name })
            for (root in roots) {
                val references = LinkedHashMap<String, ByteArray>()
                val data = root.data
                // An oversized root, or any reference that cannot be resolved, fails only this
                // root.
                if (data.size > MAX_SONG_SIZE || !resolveReferences(data, byName, references, 0)) {
                    failed++
                    continue
                }
                // A root with no references is imported as a plain song and validated in packed
                // form, unless it is itself a library format, which counts as failed.
                if (references.isEmpty()) {
                    if (FileFormat.libraryFormatOf(root.name) != null) {
                        failed++
                        continue
                    }
                    importSong(root.name, { root.name }, data, emptyList(), SongPacker.packSingle(data))
                    continue
                }
                // Only the root's bytes are hashed, so two sets that differ only in their
                // libraries count as duplicates.
                val hash = ContentHash.hash(data)
                if (hash in importedHashes || repository.containsHash(hash)) {
                    duplicates++
                    continue
                }
                // Only the first root with references is parsed. Example: three roots sharing one
                // library trigger one parse, and if it fails all three count as failed.
                if (bundleValid == null) {
                    bundleValid = formatDetector.parse(SongPacker.packWithReferences(data, references)) != null
                }
                if (bundleValid != true) {
                    failed++
                    continue
                }
                var base = baseName
                if (base == null) {
                    // uniqueName is checked against the current store names plus takenNames, and
                    // runs once per group.
                    val preferred = root.sourceName.takeIf { it != root.name } ?: references.keys.first()
                    val existing = store.listFiles().map { it.name }
                    base = ListUtils.uniqueName(preferred, existing + takenNames)
                    baseName = base
                }
                for ((key, value) in references) {
                    // Paths are resolved under "base@". A path that resolves to null is skipped,
                    // and writtenPaths stops roots that share a library from writing it again.
                    val path = ListUtils.resolvePath("$base@", key)
                    if (path != null && writtenPaths.add(path)) {
                        store.write(path, value)
                    }
                }
                // Example: two roots with the same stem under base B become "B@stem" plus the
                // extension, and then "B@stem (2)" plus the extension. Collisions are only checked
                // within this group.
                val stem = base + "@" + FileNames.withoutExtension(root.name)
                val extension = "." + FileFormat.GSF.extraExtensions.first()
                var fileName = stem + extension
                var copy = 2
                while (fileName in bundleNames) {
                    fileName = "$stem ($copy)$extension"
                    copy++
                }
                bundleNames.add(fileName)
                store.write(fileName, root.data)
                importedHashes.add(hash)
                imported++
            }
        }

        // version and refresh change only when something was imported; a run of duplicates or
        // failures leaves them untouched.
        val result = FileFormatResult(imported, duplicates, failed)
        lastResultState.value = result
        if (imported > 0) {
            version.update { it + 1 }
            refresh()
        }
        return result
    }

    /**
     * The data is read before deletion so its hash prefix can be computed: the first 16 lowercase
     * hash characters plus ":". If store.delete returns false, nothing else happens.
     */
    override suspend fun deleteFile(name: String) {
        mutex.withLock {
            val data = if (store.exists(name)) store.read(name) else null
            val hashPrefix = data?.let { ContentHash.hash(it).lowercase(Locale.ROOT).take(16) + ":" }
            if (!store.delete(name)) return@withLock
            val at = name.indexOf('@')
            // Example: "Album@track" gives "Album@". A name with no '@', or with '@' at index 0,
            // has no set prefix.
            val bundlePrefix = if (at > 0) name.substring(0, at + 1) else ""
            if (bundlePrefix.isNotEmpty() && data != null) {
                // Library files go only when no other file of the same set is left.
                if (store.listFiles().none { it.name.startsWith(bundlePrefix) }) {
                    val references = LinkedHashSet<String>()

                    // References are resolved relative to the deleted name. The set both removes
                    // duplicates and stops cycles, and only paths that exist are read further.
                    // Paths are collected even when missing; deleting them is then left to the
                    // store.
                    suspend fun collectReferences(bytes: ByteArray, depth: Int) {
                        for (reference in ListUtils.parseReferences(bytes)) {
                            val path = ListUtils.resolvePath(name, reference)
                            if (path != null && depth <= MAX_RESOLVE_DEPTH && references.add(path) && store.exists(path)) {
                                collectReferences(store.read(path), depth + 1)
                            }
                        }
                    }

                    collectReferences(data, 0)
                    for (path in references) {
                        store.delete(path)
                    }
                }
            }
            // The bump and refresh follow every successful delete, set or not. The notifier is
            // cleared only when data could be read.
            version.update { it + 1 }
            if (hashPrefix != null) {
                notifier.clearPrefix(hashPrefix)
            }
            refresh()
        }
    }

    companion object {

        /**
         * Used by resolveReferences and by the deletion walk. Depth starts at 0 and may reach 8,
         * so nine levels are allowed.
         */
        private const val MAX_RESOLVE_DEPTH = 8

        /** Largest file read from a picked source or accepted as a library inside an archive. */
        private const val MAX_FILE_SIZE = 32 * 1024 * 1024

        /** Largest single song accepted. */
        private const val MAX_SONG_SIZE = 8 * 1024 * 1024

        /** Largest playlist read from an archive. */
        private const val MAX_PLAYLIST_SIZE = 256 * 1024

        /**
         * Collects every extension field of every format into one set, with "zip" removed.
         */
        @JvmField
        val SUPPORTED_EXTENSIONS: Set<String> = FileFormat.entries.flatMap { format ->
            val optional = format.optionalExtension
            listOfNotNull(format.extension, format.altExtension) + format.extraExtensions +
                (if (optional != null) listOf(optional) else emptyList())
        }.toSet() - "zip" - ""

        /**
         * Map order matters because detectExtension returns the first match. Entries with an empty
         * prefix never match.
         */
        @JvmField
        val MAGIC_BYTES: Map<FileFormat, ByteArray> = mapOf(
            FileFormat.NSF to byteArrayOf(),
            FileFormat.NSFE to "NSFE".encodeToByteArray(),
            FileFormat.SPC to "SNES-SPC700 Sound File Data".encodeToByteArray(),
            FileFormat.GBS to "".encodeToByteArray(),
            FileFormat.VGM to "".encodeToByteArray(),
            FileFormat.HES to "HESM".encodeToByteArray(),
            FileFormat.GSF to byteArrayOf(),
            FileFormat.SGC to byteArrayOf(),
        )

        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        /** Extension of the format whose magic prefix [data] starts with, or `null`. */
        fun detectExtension(data: ByteArray): String? =
            MAGIC_BYTES.entries.firstOrNull { (_, magic) ->
                magic.isNotEmpty() && data.size >= magic.size && data.copyOfRange(0, magic.size).contentEquals(magic)
            }?.key?.extension

        /**
         * Case-insensitive suffix test on the source name; it decides which sources go to the
         * playlist list in the first pass.
         */
        fun isPlaylist(name: String): Boolean = name.endsWith("", ignoreCase = true)

        /**
         * Reads at most MAX_PLAYLIST_SIZE bytes and decodes them as UTF-8. A null read gives null.
         */
        suspend fun readPlaylist(source: ImportSource): String? =
            source.readBytes(MAX_PLAYLIST_SIZE)?.decodeToString()

        /**
         * Collects into [ca] every file that [s] references, looked up case-insensitively in [e].
         * Fails on a missing, oversized or unsafe reference, or when nesting gets too deep.
         */
        fun resolveReferences(
            s: ByteArray,
            e: Map<String, SongFile>,
            ca: LinkedHashMap<String, ByteArray>,
            depth: Int,
        ): Boolean {
            // Names already in ca are skipped, which ends cycles. Keys keep their written case in
            // first-seen order, so the caller's references.keys.first() is the root's first
            // reference. A failure at any depth fails the whole root, and ca may then be left
            // partly filled.
            for (name in ListUtils.parseReferences(s)) {
                if (name in ca) continue
                val f = e[name.lowercase()]?.takeIf { it.data.size <= MAX_FILE_SIZE }
                if (f != null && depth <= MusicFileLoader.MAX_RESOLVE_DEPTH && name.isNotEmpty() && '/' !in name && '\\' !in name && !name.startsWith(".")) {
                    ca[name] = f.data
                    if (!MusicFileLoader.resolveReferences(f.data, e, ca, depth + 1)) return false
                } else return false
            }
            return true
        }
    }
}
