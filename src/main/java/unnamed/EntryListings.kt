package unnamed

// What CombinedSuspendLambda's variants 1 and 2 work on: items with named fields to resolve, and
// entries to list by their console group in a sort order.

/** An item as listed: its id, title and details. */
class ListedItem(@JvmField val id: String, @JvmField val title: String, @JvmField val details: ItemDetails)

/** A listed item's details: the console group it belongs to. */
class ItemDetails(@JvmField val group: GroupInfo?)

/** A raw field of an item: its item's id, the field's name and its stored value. */
class ItemField(@JvmField val itemId: String, @JvmField val name: String, @JvmField val value: String)

/** A field after resolving: its name, its text and the known values it is made of. */
data class ResolvedField(@JvmField val name: String, @JvmField val text: String, @JvmField val parts: List<Any?>)

/** An item with its resolved fields. */
class ItemWithFields(@JvmField val item: ListedItem, @JvmField val fields: List<ResolvedField>)

/**
 * Resolves stored field values against the values known for each field name: a value lists its
 * parts separated by commas; the parts kept are the known ones (all of them when none are known).
 */
class FieldResolver(@JvmField val valuesByName: Map<String, List<String>>) {
    /** The text of the kept parts (null when none is kept) and the parts, or [none] when there are none. */
    fun resolve(value: String, known: List<*>, none: List<*>): Pair<String?, List<*>> {
        val parts = value.split(',').map { it.trim() }.filter { it.isNotEmpty() && (known.isEmpty() || it in known) }
        return if (parts.isEmpty()) Pair(null, none) else Pair(parts.joinToString(", "), parts)
    }
}

/** Builds the listed model of an item from its resolved fields. */
object ItemMapper {
    @JvmStatic
    fun toModel(item: ItemWithFields, fields: List<*>, resolver: FieldResolver): ItemWithFields =
        ItemWithFields(item.item, fields.map { it as ResolvedField })
}

/** An entry of a listing: its item and a marker (such as when it was made a favorite) that lists it first. */
class GroupedItem(@JvmField val item: ListedItem, @JvmField val marker: Comparable<Any>?)

/** How a listing is sorted: marked entries first, or by title alone. */
enum class SortOrder { MARKED_FIRST, TITLE }

/** Orders listing entries: tag 3 by title (ignoring case), tag 4 by their markers. */
class EntryComparator(@JvmField val tag: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as GroupedItem
        val y = b as GroupedItem
        return when (tag.toInt()) {
            3 -> String.CASE_INSENSITIVE_ORDER.compare(x.item.title, y.item.title)
            else -> compareValues(x.marker, y.marker)
        }
    }
}

/** A listing: every group its entries belong to, the group selected (null: all) and the entries shown. */
class EntryListing(@JvmField val groups: List<*>, @JvmField val selected: GroupInfo?, @JvmField val entries: List<*>)
