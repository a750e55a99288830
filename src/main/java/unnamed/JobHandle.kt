package unnamed

/** A coroutine's job, as the code names it: kotlinx's Job. */
typealias JobHandle = kotlinx.coroutines.Job
