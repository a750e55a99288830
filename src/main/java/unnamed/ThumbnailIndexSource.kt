package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the bundled thumbnail index of a system (class-path resource thumbnails/SYSTEM.txt); null when none is bundled. */
class ThumbnailIndexSource {
    suspend fun bundledList(system: String): String? = withContext(Dispatchers.IO) {
        ThumbnailIndexSource::class.java.classLoader?.getResourceAsStream("thumbnails/$system.txt")
            ?.use { it.readBytes().decodeToString() }
    }
}
