package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException

/** A catalog sync that a RemoteSyncJob asks for: its work, which may fail with an IOException. */
interface SyncRequest {
    suspend fun perform()
}

/** A sync request with the number of times it is tried before its failure is passed on. */
class SyncAction(@JvmField val request: SyncRequest, @JvmField val attempts: Int)

/**
 * Runs the catalog's sync actions one at a time (MusicRepository.sync): a request failing with an
 * IOException is tried again until its action's attempts are used up, then the failure is thrown.
 */
class SyncRunner {
    private val lock = Mutex()

    suspend fun run(action: SyncAction) {
        lock.withLock {
            var attempt = 1
            while (true) {
                try {
                    action.request.perform()
                    return
                } catch (e: IOException) {
                    if (attempt++ >= action.attempts) throw e
                }
            }
        }
    }

    companion object {
        /** The one runner of the app's catalog. */
        @JvmField val shared = SyncRunner()
    }
}
