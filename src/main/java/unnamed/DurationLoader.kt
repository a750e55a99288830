/*
 * Fetches an item, loads its bundle and opens a decoder at 48000, then resolves the track's range
 * from the item's start and end and the probed length. The length returned is the range's own or
 * one found by decoding through it. The decoder is closed on every path.
 */
package unnamed

/**
 * Loads [TrackFile]s, measuring a track's duration by decoding when neither the item nor the
 * decoder reports one; measured durations are cached per item and range length.
 */
class DurationLoader(
    val decoderFactory: FormatDecoder,
    val reader: AssetResolver,
    val source: ItemConverter,
    val settings: DispatchTask,
) {
    /**
     * The map is access-ordered, so reads reorder entries; each access is synchronized because
     * LinkedHashMap is not thread-safe.
     */
    val durationCache: LinkedHashMap<String, Long> = LinkedHashMap(16, 0.75f, true)
    @JvmName("open")
    suspend fun loadDuration(s: String): TrackFile? {
        val rec = source.fetchItem(s) ?: return null
        val bytes = reader.loadBundle(PackageRef(s, rec.ref.location))
        val d = decoderFactory.decode(bytes, 48_000)
        try {
            d.startTrack(rec.position)
            val probed = d.getTrackInfo(rec.position)
            val resolved =
                settings.execute().resolve(rec.startedAt, rec.endedAt, probed?.length)
            // Decoding happens only when the start is null or not positive and the probe gives no
            // positive length; a start of 5 skips it.
            if ((rec.startedAt ?: 0L) <= 0L && (probed?.length ?: 0L) <= 0L) {
                val key = "$s@${resolved.length()}"
                val measured =
                    synchronized(durationCache) { durationCache[key] } ?: run {
                        d.seek(resolved.start)
                        val buf = ShortArray(24_000)
                        while (!d.isTrackEnded() && d.getPosition() < resolved.length()) {
                            d.readSamples(buf, 24_000)
                        }
                        // A position of zero becomes 1, and one past a 180000 length becomes
                        // 180000.
                        val result = d.getPosition().coerceIn(1L, resolved.length())
                        synchronized(durationCache) { durationCache[key] = result }
                        result
                    }
                return TrackFile(decoderFactory, bytes, rec.position, resolved, measured)
            }

            return TrackFile(decoderFactory, bytes, rec.position, resolved, resolved.length())
        } finally {
            d.close()
        }
    }
}
