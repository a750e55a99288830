package unnamed

/**
 * The chain's before step runs ahead of the collector, and its after step runs last.
 */
internal class DownloadRetryCoroutine(private val collector: StateFlowCollector) : suspend (p15) -> p15 {

    override suspend fun invoke(amount: p15): p15 {
        val available = amount.d(collector.chain.consumeBefore(amount))
        val left = collector.consume(available)
        return amount.d(left.d(collector.chain.consumeAfter(available.d(left), left)))
    }

}
