package unnamed

import java.security.MessageDigest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

/** The add-on manager as the graph hands it to the settings screen. */
interface AddonStore

/** The add-on packs the app offers, one for each console family, by id. */
enum class AddonCatalog(val id: String) {
    FAMICOM_NES("famicom-nes"), GAME_BOY("game-boy"), GAME_BOY_ADVANCE("game-boy-advance"), SUPER_NES("super-nes"),
    MASTER_SYSTEM("master-system"), GAME_GEAR("game-gear"), MEGA_DRIVE("mega-drive"), MSX("msx"), PC_ENGINE("pc-engine"),
}

typealias CatalogEntry = AddonCatalog

/** How the add-on manager reads the free space of its store; null reads the store's own. */
object Crc32Provider {
    @JvmField
    var sizeReader: (suspend (PackStorage) -> Long?)? = null
}

/** Shows the install progress of one add-on, from 0 to 1, on its row. */
class InstallProgress(private val manager: AddonManager, private val addonId: String) {
    fun report(fraction: Double) {
        manager.updateAddon(addonId) { it.copy(progress = fraction.toFloat()) }
    }
}

/** A running hash of bytes, as lowercase hex at the end. */
interface Hasher {
    fun update(bytes: ByteArray, length: Int)
    fun result(): String
}

/** A [Hasher] over a MessageDigest. */
class DigestHasher(private val digest: MessageDigest, private val tag: Int) : Hasher {
    override fun update(bytes: ByteArray, length: Int) = digest.update(bytes, 0, length)

    override fun result(): String = digest.digest().joinToString("") { "%02x".format(it) }
}

/** An add-on pack that is a tar in an xz stream: [read] gives its tar bytes part by part, null at the end. */
class PackStream(source: suspend () -> ByteArray) {
    private val decoder = LzmaXzDecoder(object : ByteSource2 {
        override suspend fun read(): ByteArray = source()
    })

    suspend fun read(): ByteArray? = decoder.decodeNext()

    companion object {
        /** The xz stream's header magic. */
        val MAGIC = byteArrayOf(0xFD.toByte(), '7'.code.toByte(), 'z'.code.toByte(), 'X'.code.toByte(), 'Z'.code.toByte(), 0)
    }
}

/** A damaged archive, as the tar and xz readers report it. */
typealias ArchiveException = java.io.IOException

/** An add-on's checksums.json: SHA-256 by file path, as a JSON object. */
object ChecksumFile {
    fun decode(text: String): Map<String, String> = try {
        val json = JSONObject(text)
        json.keys().asSequence().associateWith { json.getString(it) }
    } catch (e: org.json.JSONException) {
        throw AddonException(InstallError.DAMAGED, "checksums.json is not one: ${e.message}")
    }

    fun encode(checksums: Map<String, String>): String = JSONObject(checksums).toString()
}

/** The rules for paths inside an add-on (see AddonIds). */
object AddonFiles {
    @Suppress("UNCHECKED_CAST")
    val IMAGE_EXTENSIONS: List<String> = AddonIds.IMAGE_EXTENSIONS as List<String>

    /** True for a relative path that stays inside the add-on's folder. */
    fun isInside(path: String) = AddonIds.isValidPath(path)
}

/** One finished install or uninstall, numbered in order, for the notice the settings screen shows once. */
data class ProgressEntry(val addonId: String, val error: InstallError?, val sequence: Long, val uninstall: Boolean)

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

    private suspend fun refreshSizes() {
        val index = try {
            manager.downloader.fetchIndex(manager.addonsUrl)
        } catch (e: AddonException) {
            android.util.Log.w("RetroTunes", "The add-on index could not be read again: ${e.message}")
            return
        }
        for (entry in index.entries) manager.updateAddon(entry.id) { AddonManager.withSize(it, entry) }
    }
}
