package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The bundled music and manifests as AssetRepository reads them (AssetImageSource implements it).
 * The implementation writes the Java forms, which take the caller's continuation; the suspend
 * names are the ones AssetRepository calls.
 */
interface ApiClient {
    fun getBasePath(continuation: Holder2): Any?

    fun openStream(continuation: Holder2): Any?

    fun listEntries(continuation: Holder2): Any?

    fun loadAll(continuation: Holder2): Any?

    fun loadSource(entry: PackageRef, continuation: Holder2): Any?

    fun toAssetUri(path: String): String

    fun openFile(path: String, continuation: Holder2): Any?

    /** A text that changes whenever the bundled content does (the app's last update time). */
    suspend fun describe(): String = suspendCoroutineUninterceptedOrReturn { getBasePath(Continuation.of(it)) }

    /** The bundled music files, by their path under nsf/. */
    @Suppress("UNCHECKED_CAST")
    suspend fun listPackages(): List<String> = suspendCoroutineUninterceptedOrReturn { listEntries(Continuation.of(it)) }

    /** The text of every bundled game manifest. */
    @Suppress("UNCHECKED_CAST")
    suspend fun listManifests(): List<String> = suspendCoroutineUninterceptedOrReturn { loadAll(Continuation.of(it)) }

    /** The bundled artwork ids by base name. */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectArtwork(): Map<String, String?> = suspendCoroutineUninterceptedOrReturn { openStream(Continuation.of(it)) }

    /** A bundled music file's bytes (its path under nsf/). */
    suspend fun openFile(uri: String): ByteArray? = suspendCoroutineUninterceptedOrReturn { openFile(uri, Continuation.of(it)) }

    /** Hands each bundled manifest's text to [onManifest], in order. */
    suspend fun readManifests(onManifest: suspend (String) -> Unit) {
        for (manifest in listManifests()) onManifest(manifest)
    }

    /** The bytes of an "asset:" location. */
    suspend fun loadBundle(uri: PackageRef): ByteArray = suspendCoroutineUninterceptedOrReturn { loadSource(uri, Continuation.of(it)) }
}

/** The fetched-artwork store as the asset repository and the thumbnail fetcher read it (PictureStore implements it). */
interface PackageIndex {
    /** A text that changes whenever a picture is added or removed. */
    suspend fun describeIndex(): String

    /** The names of the stored pictures. */
    suspend fun allNames(): Set<String>

    /** Stores a fetched picture under [name]. */
    suspend fun save(name: String, bytes: ByteArray)
}
