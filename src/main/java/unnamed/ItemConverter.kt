/*
 * Turns stored catalog records into ConvertedItem values, loading either one item by id or many in
 * the order of the given ids. convert builds the title, subtitle, tags and text, then attaches the
 * media reference and the record's position and time fields.
 */
package unnamed

class ItemConverter(val store: MusicRepository, val gateway: ItemGateway) {

    suspend fun fetchItem(id: String): ConvertedItem? {
        // A missing listing yields null rather than an error.
        val bundle = this.store.loadListing(id) ?: return null
        return this.convert(bundle)
    }

    suspend fun convertAll(ids: List<*>): List<ConvertedItem?> {
        @Suppress("UNCHECKED_CAST")
        val records = this.store.loadCatalogItems(ids as List<String>)
        // Keeps input positions: an id with no record maps to null at the same index.
        return records.map { bundle ->
            if (bundle != null) this.convert(bundle) else null
        }
    }

    suspend fun convert(bundle: CatalogItem): ConvertedItem {
        val record = bundle.record
        val id = record.id
        // The gateway is asked only when the record's own title is null.
        val title = record.title ?: this.gateway.nameFor(record.titleRes)
        val details = bundle.details
        val subtitle = details.title
        val joined = ListOps.join(details.tags, null, null, null, TextTransform(11.toByte()), 31)
        // An empty joined string is stored as null instead of an empty string.
        val tags = if (joined.length > 0) joined else null
        val text = StringHelpers.choose(details.text, details.fallbackText)
        val number = details.number
        val info = ItemInfo(title, subtitle, tags, text, number)
        val entry = ItemEntry(id, info)
        val media = bundle.media
        val ref = MediaRef(media.location, media.format)
        val position = record.position
        val startedAt = record.startedAt
        val endedAt = record.endedAt
        return ConvertedItem(entry, ref, position, startedAt, endedAt)
    }
}
