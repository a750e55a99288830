package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Where a favorites backup is read from (the document the user picked), read on its dispatcher. */
interface BackupReader {
    val dispatcher: CoroutineDispatcher

    fun readBackup(): ByteArray
}
