package unnamed

/** What a [Runner] is asked to run. */
interface RunRequest
