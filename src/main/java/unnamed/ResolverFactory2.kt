package unnamed

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs a favorites backup on the document a picker gave (null when cancelled), in the app scope,
 * through the backup runner: tag 1 saves the favorites into it, tag 0 restores them from it.
 */
class ResolverFactory2(val scope: CoroutineScope, val backups: ExporterContract, val resolver: ContentResolver, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val uri = result as Uri? ?: return Unit
        val io: CoroutineDispatcher = Dispatchers.IO
        scope.launch {
            if (tag.toInt() == 1) {
                val writer = object : BackupWriter {
                    override val dispatcher = io
                    override fun write(bytes: ByteArray) {
                        resolver.openOutputStream(uri, "wt")!!.use { it.write(bytes) }
                    }
                }
                backups.exportFavorites(ExportContract.EXPORT) { FavoritesBackupExporter(writer, favorites())() }
            } else {
                val reader = object : BackupReader {
                    override val dispatcher = io
                    override fun readBackup(): ByteArray = resolver.openInputStream(uri)!!.use { it.readBytes() }
                }
                backups.exportFavorites(ExportContract.RESTORE) { FavoritesRestoreContinuation(reader, favorites())() }
            }
        }
        return Unit
    }

    /** What a backup is made from, out of the object graph (the favorites store is defined as its NetworkSource). */
    @OptIn(kotlin.time.ExperimentalTime::class)
    private fun favorites(): FavoritesExporter {
        val graph = GlobalGraph.current
        return FavoritesExporter(
            graph.get(NetworkSource::class, null, null) as AudioEngine,
            graph.get(MusicRepository::class, null, null) as MusicRepository,
            kotlin.time.Clock.System,
        )
    }
}
