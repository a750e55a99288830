/*
 * Merges a remote source, a directory of imported files, downloaded add-ons and a bundled index
 * behind one source. Listing calls gather names from every part, while reads are routed by the
 * shape of the name: an "add-on/file" name goes to the downloader, a name held by the local store
 * goes there, and anything else goes to the remote source. loadBundle fetches a song, follows the
 * libraries it names through loadDependencies and fetchBytes, and packs them together. Add-on
 * reads that fail become null through fetchFileOrNull.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Joins the remote source, imported files, downloaded add-ons and the bundled
 * index into one source.
 */
internal class AssetRepository(
    val remote: ApiClient,
    val local: DirectoryStore,
    val downloader: Downloader,
    val index: PackageIndex,
) : RemoteSource, AssetResolver {

    override suspend fun describe(): String {
        val listing = remote.describe()
        val imports = local.describeStore()
        val downloads = downloader.describeSource()
        val bundled = index.describeIndex()
        // Parts are joined with '+' in a fixed order: remote, imports, downloads, bundled.
        return "$listing+$imports+$downloads+$bundled"
    }

    override suspend fun listPackages(): List<String> {
        val imports = local.listFiles().map { it.name }.filter { FileFormat.libraryFormatOf(it) == null }
        val official = remote.listPackages().filter { FileFormat.libraryFormatOf(it) == null }
        val downloaded = ArrayList<String>()
        for (entry in downloader.listEntries()) {
            // Each name is prefixed with its add-on id so that splitPath later routes it back to
            // the downloader.
            downloaded += downloader.fetchNames(entry.id, "nsf")
                .filter { FileFormat.forFile(it) != null }
                .map { "${entry.id}/$it" }
        }
        // Removing the imported names and then appending them lists a shadowed name once, as an
        // import; for example, official [a, b] with imports [b] gives [a, b] followed by the
        // downloads.
        return official - imports.toSet() + imports + downloaded
    }

    suspend fun remotePackageNames(): Set<String> = remote.listPackages().toSet()

    override suspend fun listManifests(): List<String> {
        val official = remote.listManifests()
        val fetched = ArrayList<String>()
        for (entry in downloader.listEntries()) {
            // An add-on whose manifest cannot be read is skipped rather than failing the whole
            // listing.
            fetchFileOrNull(entry.id, "manifest.json")?.let { fetched.add(it.decodeToString()) }
        }
        return official + fetched
    }

    override suspend fun collectArtwork(): Map<String, String?> = buildMap {
        // Bundled first; a later put wins.
        for (name in index.allNames().filter { ArtworkFilters.pattern.matches(it) }.sorted()) {
            // Keys drop only the last extension, so "cover.png" becomes "cover".
            put(name.substringBeforeLast('.'), "fetched:$name")
        }
        for (entry in downloader.listEntries()) {
            for (file in downloader.fetchNames(entry.id, "artwork").sorted()) {
                if (imageExtensions.none { file.endsWith(it, ignoreCase = true) }) continue
                put(file.substringBeforeLast('.'), entry.id.buildAddonId("artwork/$file"))
            }
        }
        // Remote entries go in last and so override add-on artwork, which in turn overrides
        // bundled artwork.
        putAll(remote.collectArtwork())
    }

    override suspend fun openFile(uri: String): ByteArray? {
        splitPath(uri)?.let { (addon, path) ->
            return downloader.readFile(addon, "nsf/$path")
        }
        // Imports are checked before the remote source, so an import shadows a remote file of the
        // same name, matching listPackages.
        if (local.contains(uri)) return local.read(uri)
        return remote.openFile(uri)
    }

    override fun resolveUri(path: String): String {
        splitPath(path)?.let { (addon, file) -> return addon.buildAddonId("nsf/$file") }
        // The prefixes returned here are the ones fetchBytes routes on; "asset:" falls through to
        // the remote branch.
        return if (local.contains(path)) "imported:$path" else "asset:nsf/$path"
    }

    override suspend fun readManifests(onManifest: suspend (String) -> Unit) {
        remote.readManifests(onManifest)
        for (entry in downloader.listEntries()) {
            fetchFileOrNull(entry.id, "manifest.json")?.let { onManifest(it.decodeToString()) }
        }
    }

    override suspend fun readImported(name: String): ByteArray? {
        // Reads the ".txt" companion of an import, and only for names that are not add-on paths.
        if (splitPath(name) == null && local.contains(name)) return local.open("$name.txt")?.readBytes()
        return null
    }

    override suspend fun readChecksums(): Map<String, String> = buildMap {
        for (entry in downloader.listEntries()) {
            // Add-ons with no checksum file or an unparseable one are skipped; keys are prefixed
            // with the add-on id.
            val text = fetchFileOrNull(entry.id, "checksums.json") ?: continue
            val sums = ChecksumParser.parse(text.decodeToString()) ?: continue
            for ((path, sum) in sums) put("${entry.id}/$path", sum)
        }
    }

    /** Loads a song and, when it names libraries, bundles them with it. */
    override suspend fun loadBundle(uri: PackageRef): ByteArray {
        val main = fetchBytes(uri, uri.path)
        val deps = ManifestParser.parseDependencies(main)
        if (deps.isEmpty()) return main
        val libs = LinkedHashMap<String, ByteArray>()
        loadDependencies(uri, deps, libs, depth = 0)
        return if (libs.isEmpty()) main else AppLogger.buildBundle(main, libs)
    }

    suspend fun loadDependencies(pack: PackageRef, deps: List<String>, libs: MutableMap<String, ByteArray>, depth: Int) {
        for (dep in deps) {
            if (dep in libs) continue
            // The check sits after the "already loaded" test, so at depth 9 no new library is
            // fetched: nesting stops after nine levels (depths 0 to 8).
            if (depth > 8) return
            // A library sits in the same folder as the song that names it.
            val base = pack.path
            // This cuts after the last '/' or ':'; for "music/song.nsf", cut is 6, so the library
            // name is resolved against "song.nsf" and prefixed with "music/".
            val cut = maxOf(base.lastIndexOf('/'), base.lastIndexOf(':')) + 1
            val uri = ManifestParser.resolveLibrary(base.substring(cut), dep)?.let { base.substring(0, cut) + it }
                ?: throw IllegalArgumentException("A song names a library that is no file: $dep")
            val file = fetchBytes(pack, uri)
            // The library is stored before recursing, so a cycle back to it hits the "already
            // loaded" test instead of looping.
            libs[dep] = file
            // The song's reference, not the library's, is passed down, so nested libraries also
            // resolve in the song's folder.
            loadDependencies(pack, ManifestParser.parseDependencies(file), libs, depth + 1)
        }
    }

    /** Loads a uri from an add-on, an import, or the remote source beside this package. */
    suspend fun fetchBytes(pack: PackageRef, uri: String): ByteArray = when {
        // An "addon:" uri that cannot be parsed throws instead of falling back to the remote
        // source.
        uri.startsWith("addon:") ->
            uri.parseAddonId()?.let { (addon, path) -> downloader.readFile(addon, path) }
                ?: throw IllegalArgumentException("Not an add-on's file: $uri")
        uri.startsWith("imported:") ->
            local.read(uri.removePrefix("imported:"))
        else -> remote.loadBundle(PackageRef(pack.packageId, uri))
    }

    /** Reads a file of a downloaded add-on, or null when that fails. */
    suspend fun fetchFileOrNull(addon: String, path: String): ByteArray? = try {
        downloader.readFile(addon, path)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation still propagates; only other
        // failures become null.
        throw e
    } catch (_: Exception) {
        null
    }

    companion object {
        /** Splits "add-on/file" into the add-on and its file, or null when the name is not one. */
        fun splitPath(uri: String): Pair<String, String>? {
            if ('/' !in uri) return null
            val addon = uri.substringBefore('/')
            val path = uri.substringAfter('/', uri)
            // "pack/song.nsf" gives ("pack", "song.nsf"), while "pack/a/b.nsf" gives null because
            // the file part may not hold another '/'.
            return if (isValidSlug(addon) && isValidPath(path) && '/' !in path) addon to path else null
        }
    }
}
