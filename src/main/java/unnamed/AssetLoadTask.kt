package unnamed

import java.io.IOException

/**
 * AssetImageSource's loads from the app's assets, laid out as an add-on pack is, by tag: 0 the game
 * manifest (manifest.json), 1 the music files under nsf/ (paths below it), 2 the pictures under
 * artwork/ (their ids by base name). (Its two byte loads are SuspendTask2 cases 3 and 4.)
 */
class AssetLoadTask(private val source: AssetImageSource, completion: Any?, private val tag: Byte) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? = when (tag.toInt()) {
        0 -> try {
            listOf(source.assets.open("manifest.json").use { it.readBytes().decodeToString() })
        } catch (e: IOException) {
            emptyList<String>()
        }
        1 -> files("nsf").filter { FileFormat.forFile(it) != null }
        else -> files("artwork").filter { name -> AssetImageSource.IMAGE_EXTENSIONS.any { name.endsWith(it, ignoreCase = true) } }
            .sorted().associate { it.substringBeforeLast('.') to "asset:artwork/$it" }
    }

    /** The files below [folder], by their path under it; a name with no entries of its own is a file. */
    private fun files(folder: String, prefix: String = ""): List<String> =
        source.assets.list(if (prefix.isEmpty()) folder else "$folder/${prefix.dropLast(1)}").orEmpty().flatMap { name ->
            val children = source.assets.list("$folder/$prefix$name").orEmpty()
            if (children.isEmpty()) listOf(prefix + name) else files(folder, "$prefix$name/")
        }
}
