package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Where a favorites backup goes (the document the user picked), written on its dispatcher. */
interface BackupWriter {
    val dispatcher: CoroutineDispatcher

    fun write(bytes: ByteArray)
}
