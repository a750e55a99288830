/*
 * Installs (mode 0) or uninstalls (any other mode) a named add-on while holding the manager's
 * installLock. The outcome is recorded twice: in the add-on's state through updateAddon, and as a
 * ProgressEntry added to the manager's _progress list under a new sequence number taken from
 * freeSpaceState. On cancellation the state is updated and the exception is rethrown, with no
 * progress entry. A successful uninstall also starts an AddonFollowUpTask when addonsUrl is not
 * blank.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

suspend fun runAddonTask(
    manager: AddonManager,
    addOnName: String,
    mode: Byte,
) {
    if (mode == 0.toByte()) {
        var installError: InstallError? = null
        try {
            manager.installLock.lock()
            try {
                manager.installAddon(addOnName)
            } finally {
                manager.installLock.unlock(null)
            }
        } catch (e: CancellationException) {
            manager.updateAddon(addOnName) { ActionDispatcher(6).invoke(it) as AddonState }
            throw e
        } catch (e: AddonException) {
            installError = e.reason
            Log.w(
                "RetroTunes",
                "Add-on " + addOnName + " not installed (" + installError + "): " + e.message,
            )
        } catch (e: Exception) {
            Log.e("RetroTunes", "Add-on " + addOnName + " not installed", e)
            // A failure other than AddonException carries no reason of its own, so it is recorded
            // as DAMAGED.
            installError = InstallError.DAMAGED
        }
        val status = if (installError != null) AddonStatus.NOT_INSTALLED else AddonStatus.INSTALLED
        manager.updateAddon(addOnName) { TransformLambda(status, installError, 0).invoke(it) as AddonState }
        val counter = manager.freeSpaceState
        val progress = manager._progress
        // Atomically increments the sequence number used for the progress entry
        var sequence: Long
        do {
            val previous = counter.value
            sequence = (previous as Number).toLong() + 1L
        } while (!counter.compareAndSet(previous, sequence))
        val entry = ProgressEntry(addOnName, installError, sequence, false)
        while (true) {
            val entries = progress.value
            // Rebuilds the list with the entry and retries after a lost race, so concurrent runs
            // never drop each other's entries; the install path ends here.
            if (progress.compareAndSet(entries, CollectionUtils2.withItem(entry, entries))) return
        }
    }
    var installError: InstallError? = null
    try {
        manager.installLock.lock()
        try {
            manager.uninstallAddon(addOnName)
        } finally {
            manager.installLock.unlock(null)
        }
    } catch (e: CancellationException) {
        manager.updateAddon(addOnName) { ActionDispatcher(6).invoke(it) as AddonState }
        throw e
    } catch (e: Exception) {
        Log.e("RetroTunes", "Add-on " + addOnName + " not uninstalled", e)
        installError = InstallError.NOT_REMOVED
    }
    // A failed uninstall leaves the add-on INSTALLED, the reverse of the install mapping.
    val status = if (installError == null) AddonStatus.NOT_INSTALLED else AddonStatus.INSTALLED
    manager.updateAddon(addOnName) { TransformLambda(status, installError, 1).invoke(it) as AddonState }
    val counter = manager.freeSpaceState
    val progress = manager._progress
    // Atomically increments the sequence number used for the progress entry
    var sequence: Long
    do {
        val previous = counter.value
        sequence = (previous as Number).toLong() + 1L
    } while (!counter.compareAndSet(previous, sequence))
    val entry = ProgressEntry(addOnName, installError, sequence, true)
    while (true) {
        val entries = progress.value
        if (progress.compareAndSet(entries, CollectionUtils2.withItem(entry, entries))) break
    }
    // Runs only after a successful uninstall; the task is launched in manager.scope and not
    // awaited.
    if (installError == null && !CharUtils.isBlank(manager.addonsUrl)) {
        Coroutines.launch(manager.scope, null, null, AddonFollowUpTask(manager, null, 0), 3)
    }
}
