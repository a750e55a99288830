package unnamed

/** The context a [ScopedWorker] runs its block in. */
interface WorkContext
