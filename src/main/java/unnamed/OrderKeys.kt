package unnamed

/** An entry of a package listing, ordered by its name (OrderComparator 6, 7). */
class PackageEntry(@JvmField val name: String)

/** A text row, ordered by its folded text (OrderComparator 12). */
class TextItem(@JvmField val text: String)

/** A value with the key it is ordered by (OrderComparator 14). */
class SortKey(@JvmField val key: String)

/** A row with a shown title and the key it sorts under (OrderComparator 19, 20). */
open class TitleInfo(@JvmField val title: String?, @JvmField val sortKey: String)

/** A ranked result, ordered by rank (OrderComparator 27, 28). */
class RankedItem(@JvmField val rank: Int)

/** A UI node with its bounds, as the focus search orders them by their edges (OrderComparator 1, 3). */
interface BoundedNode {
    fun bounds(): FloatRect
}

/** A focus target among a layout node's modifier nodes: its parent target, its depth below the root and its id. */
class FocusModifier(private val parent: FocusModifier?, private val id: Int) {
    @JvmField
    val depth: Int = if (parent == null) 0 else parent.depth + 1

    fun parent() = parent

    fun getId() = id
}

object FocusUtils {
    @JvmStatic
    fun hasFocusModifier(node: LayoutNode) = CursorUtil.findFocusModifier(node) != null
}
