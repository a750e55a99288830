package unnamed

import android.content.Context

/** Names what the catalog leaves untitled: a track without a title is "Track N" in the reader's language. */
class ItemGateway(val context: Context, val extra: Any?) {
    suspend fun nameFor(number: Int): String = ResourceReader.getString(Strings.untitledTrackFormat.value as StringResource, number)
}
