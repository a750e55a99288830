package unnamed

/*
 * The library list's state as CoroutineFilter marks it: groups of entries, each entry marked by
 * whether its id is in either of two id sets.
 */

/** The list before marking: its consoles, sort key, search text, groups, extra items, and whether it is disabled. */
class FilterInput(
    @JvmField val config: List<*>,
    @JvmField val listState: Any?,
    @JvmField val label: String?,
    @JvmField val groups: List<*>,
    @JvmField val extraItems: Any?,
    @JvmField val disabled: Boolean,
)

/** A named group of the list's entries. */
class Group(@JvmField val name: String?, @JvmField val entries: List<*>)

/** The marked list: consoles, sort key, search text, groups, extra items, and whether it is still loading. */
class FilterResult(
    @JvmField val consoles: List<*>,
    @JvmField val sortKey: Any?,
    @JvmField val query: String?,
    @JvmField val groups: List<*>,
    @JvmField val extraItems: Any?,
    @JvmField val loading: Boolean,
)
