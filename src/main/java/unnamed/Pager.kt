package unnamed

/** A pager's state as its page actions use it: the current page, the page count, moving to a page and scrolling. */
interface Pager {
    fun current(): Int

    fun count(): Int

    suspend fun loadPage(page: Int)

    /** Runs [block] as the pager's scroll, taking over from any scroll of no higher [priority]. */
    suspend fun scroll(priority: ScrollPriority, block: suspend (Any?) -> Unit)
}

/** How a scroll ranks against another in progress (Compose's mutate priority). */
enum class ScrollPriority { Default, UserInput, PreventUserInput }

/**
 * A scroll body, chosen by its tag; the one tag made (3) does nothing, so running it only takes the
 * scroll over, which stops the one in progress.
 */
class ScrollBlock(arity: Int, completion: Any?, val tag: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
    }
}
