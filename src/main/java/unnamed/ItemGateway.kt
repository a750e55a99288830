package unnamed

import android.content.Context

/** Resolves a catalog item's title resource to text in the current locale. */
class ItemGateway(val context: Context, val extra: Any?) {
    suspend fun nameFor(titleRes: Any?): String? = (titleRes as? StringResource)?.let { ResourceReader.getString(it) }
}
