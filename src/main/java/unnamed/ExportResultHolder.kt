package unnamed

/** Carries a playlist operation's result out of the body that the exporter runs under its lock. */
class ExportResultHolder {
    @JvmField
    var value: Any? = null
}

/** The sharing body the exporter runs under its lock: the playlist as M3U text into the holder, no event. */
class DatabaseTask(val holder: ExportResultHolder, val exporter: PlaylistExporter) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        holder.value = exporter.buildM3u().second
        return null
    }
}
