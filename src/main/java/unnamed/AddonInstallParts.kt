package unnamed

import java.security.MessageDigest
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

/** The add-on's checksums.json as the asset repository reads it: null when it is no JSON object. */
object ChecksumParser {
    fun parse(text: String): Map<String, String>? = try {
        ChecksumFile.decode(text)
    } catch (e: AddonException) {
        null
    }
}

/** AddonIds' rules under the names Kotlin callers use. */
val imageExtensions: List<String> get() = AddonFiles.IMAGE_EXTENSIONS

fun isValidSlug(slug: String) = AddonIds.isValidSlug(slug)

fun isValidPath(path: String) = AddonIds.isValidPath(path)

fun String.buildAddonId(path: String): String = AddonIds.buildAddonId(this, path)

@Suppress("UNCHECKED_CAST")
fun String.parseAddonId(): Pair<String, String>? = AddonIds.parseAddonId(this) as Pair<String, String>?

/** The rules for paths inside an add-on (see AddonIds). */
object AddonFiles {
    @Suppress("UNCHECKED_CAST")
    val IMAGE_EXTENSIONS: List<String> = AddonIds.IMAGE_EXTENSIONS as List<String>

    /** True for a relative path that stays inside the add-on's folder. */
    fun isInside(path: String) = AddonIds.isValidPath(path)
}

/** One finished install or uninstall, numbered in order, for the notice the settings screen shows once. */
data class ProgressEntry(val addonId: String, val error: InstallError?, val sequence: Long, val uninstall: Boolean)
