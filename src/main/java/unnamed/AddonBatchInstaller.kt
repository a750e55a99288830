package unnamed

internal class AddonBatchInstaller(
    private val channel: xx,
    private val results: Array<ParsedEntry?>,
    private val installer: CatalogSeeder,
    private val ids: List<String>,
    private val options: Map<String, String>,
) {

    // Takes indices from the channel until it closes and stores each result at its index.
    suspend fun run() {
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            val index = (iterator.next() as Number).toInt()
            // Each result goes into the slot matching its index, so results stay aligned with ids
            // in whatever order indices arrive.
            results[index] = installer.readEntry(ids[index], options)
        }
    }
}
