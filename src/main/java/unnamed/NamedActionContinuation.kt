/*
 * Performs an add-on store action on name, chosen by kind, casting the owner's store to
 * LocalAddonStore for every kind except 0.
 */
package unnamed

import kotlinx.coroutines.withContext

class NamedActionContinuation(
    private val kind: Int,
    private val owner: AddonManager,
    private val name: String,
) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            // Kind 0 does nothing and returns Unit.
            0 -> Unit
            1 -> {
                (owner.store as LocalAddonStore).installAddon(name)
                Unit
            }
            2 -> {
                val store = owner.store as LocalAddonStore
                // Kind 2 and any kind other than 0 to 3 return enqueue's result, run on the
                // store's dispatcher. The else branch also passes extra arguments.
                withContext(store.dispatcher) { store.enqueue(name) }
            }
            3 -> {
                (owner.store as LocalAddonStore).uninstallAddon(name)
                Unit
            }
            else -> {
                val store = owner.store as LocalAddonStore
                withContext(store.dispatcher) { store.enqueue(name, 16, 0L) }
            }
        }
    }
}
