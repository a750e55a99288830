package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The add-on actions as the settings screen runs them (NamedActionContinuation): each runs under the manager's
 * install lock and records its outcome on the add-on's row and in the progress list (runAddonTask), instead of
 * failing the caller.
 */
class LocalAddonStore(@JvmField val manager: AddonManager) {
    /** Where queued actions are handed over. */
    val dispatcher get() = manager.ioDispatcher

    suspend fun installAddon(id: String) = runAddonTask(manager, id, 0)

    suspend fun uninstallAddon(id: String) = runAddonTask(manager, id, 1)

    /** Queues installing id (removing it when flags has UNINSTALL) on the manager's scope, after delayMillis. */
    fun enqueue(id: String, flags: Int = 0, delayMillis: Long = 0L): Job = manager.scope.launch {
        delay(delayMillis)
        runAddonTask(manager, id, if (flags and UNINSTALL != 0) 1 else 0)
    }

    companion object {
        const val UNINSTALL = 16
    }
}
