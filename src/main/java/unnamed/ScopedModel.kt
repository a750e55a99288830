package unnamed

/** A model that runs its actions in its own state scope, under the handle of the scope that started them. */
interface ScopedModel {
    var handle: ScopeHandle?
    val stateScope: StateScope
}
