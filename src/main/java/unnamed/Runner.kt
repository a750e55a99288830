package unnamed

/** Runs a two-argument suspending block for a [RunRequest]. */
fun interface Runner {
    suspend fun execute(request: RunRequest, block: (Any?, Any?) -> Any?): Any?
}
