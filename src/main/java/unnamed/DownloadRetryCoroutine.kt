/*
 * Passes a velocity through the chain's consumeBefore, then the collector's consume, then the
 * chain's consumeAfter, in that order.
 */
package unnamed

internal class DownloadRetryCoroutine(private val collector: ScrollFlinger) : suspend (Velocity) -> Velocity {

    override suspend fun invoke(amount: Velocity): Velocity {
        val available = amount.d(collector.chain.consumeBefore(amount))
        val left = collector.consume(available)
        // consumeAfter takes values derived from left, so consume must run before it.
        return amount.d(left.d(collector.chain.consumeAfter(available.d(left), left)))
    }

}
