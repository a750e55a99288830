package unnamed

/** Runs a two-argument suspending block in a [WorkContext]. */
fun interface ScopedWorker {
    suspend fun launchWith(context: WorkContext, block: (Any?, Any?) -> Any?): Any?
}
