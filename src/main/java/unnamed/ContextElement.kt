package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob

/** One element of a coroutine context, as the Java code names it: CoroutineContext.Element. */
interface ContextElement : CoroutineContext.Element

/** A job handed out as a ContextElement; every call goes to the kotlinx job it wraps. */
class JobElement(val job: CompletableJob) : CompletableJob by job, ContextElement {
    override fun toString() = job.toString()
}
