/*
 * Runs the owner's sync with the request, wrapped in a SyncAction whose code is 3 for mode 0 and 5
 * otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RemoteSyncJob(
    private val owner: MusicRepository,
    private val request: SyncRequest,
    private val mode: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> owner.sync.run(SyncAction(request, 3))
            else -> owner.sync.run(SyncAction(request, 5))
        }
    }
}
