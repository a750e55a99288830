package unnamed

/**
 * The library list before CoroutineFilter marks its entries: its consoles, arrangement, search text, groups,
 * further items, and whether it is disabled (it becomes a FilterResult).
 */
class FilterInput(
    @JvmField val config: List<*>,
    @JvmField val listState: KeyMetadata?,
    @JvmField val label: String?,
    @JvmField val groups: List<*>,
    @JvmField val extraItems: List<*>,
    @JvmField val disabled: Boolean,
)
