package unnamed

import java.util.Comparator
import java.util.IdentityHashMap
import java.util.TreeSet
import java.util.concurrent.CancellationException

// The small parts MultiKindHolder's kinds hold: the depth-sorted node set (kind 8), the frame
// clock's awaiting requests (kind 3), the managed values store (kind 12), the draw scope's canvas
// state and transform, and the float springs of an animation (kind 21).

/** A node of the layout tree as the depth-sorted set keeps it: its depth and whether it is attached. */
interface TreeNode {
    fun isAttached(): Boolean

    fun depth(): Int

    /** The node must be measured again (in the lookahead pass when lookahead). */
    fun markMeasureDirty(lookahead: Boolean)

    /** The node must be placed again (in the lookahead pass when lookahead). */
    fun markLayoutDirty(lookahead: Boolean)

    /** The node must be drawn again. */
    fun invalidateLayer()

    /** Throws error, raised while the node was being updated. */
    fun reportError(error: Throwable): Nothing

    companion object {
        /** Measures node again; mask marks the arguments left to their defaults. */
        @JvmStatic
        fun requestRemeasure(node: TreeNode, forceRequest: Boolean, mask: Int) = node.markMeasureDirty(false)

        /** Places node again; mask marks the arguments left to their defaults. */
        @JvmStatic
        fun requestRelayout(node: TreeNode, forceRequest: Boolean, mask: Int) = node.markLayoutDirty(false)
    }
}

/** Orders tree nodes by depth, then by identity, so distinct nodes never compare equal. */
class NodeComparator : Comparator<TreeNode> {
    override fun compare(a: TreeNode, b: TreeNode): Int {
        val byDepth = a.depth().compareTo(b.depth())
        if (byDepth != 0) return byDepth
        val byHash = System.identityHashCode(a).compareTo(System.identityHashCode(b))
        return if (byHash != 0 || a === b) byHash else tieBreak(a).compareTo(tieBreak(b))
    }

    private val tieBreaks = IdentityHashMap<TreeNode, Long>()
    private var nextTieBreak = 0L

    private fun tieBreak(node: TreeNode): Long = synchronized(tieBreaks) {
        tieBreaks.getOrPut(node) { nextTieBreak++ }
    }
}

object NodeOrder {
    @JvmField
    val depthComparator = NodeComparator()
}

/** Layout nodes sorted by depth (kind 8): shallower first. */
class NodeSet(comparator: NodeComparator) {
    private val set = TreeSet<TreeNode>(comparator)

    fun add(node: TreeNode) {
        set.add(node)
    }

    fun remove(node: TreeNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}

object NodeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** A request waiting for the next frame: the continuation resumed (or cancelled) with it. */
class PendingRequest(@JvmField val continuation: RequestContinuation)

/** The continuation of a waiting request. */
interface RequestContinuation {
    fun resume(value: Any?)

    fun cancel(cause: CancellationException?)
}

/** The frame's waiting requests (kind 3): a growable array and its size. */
class RequestVector(@JvmField var size: Int, @JvmField var content: Array<Any?>) {
    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/** What a frame request is resumed with. */
object EmptyResult {
    @JvmField
    val INSTANCE: Any = Unit
}

/** The indices first..last. */
class IntSpan(@JvmField val first: Int, @JvmField val last: Int)

object RangeUtils {
    /** from until to: to - 1 is the last index (empty when to <= from). */
    @JvmStatic
    fun until(from: Int, to: Int) = IntSpan(from, to - 1)
}

/**
 * The store of values a composition manages (kind 12): entered at most once, never again after it
 * is disposed.
 */
class ManagedValuesStore {
    @JvmField
    var disposed = false

    @JvmField
    var entered = false

    fun onEnter() {}
}

object CompositionErrors {
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}

/** A draw scope's transform: translations and scales of its canvas. */
class CanvasTransform(@JvmField val canvas: android.graphics.Canvas?) {
    fun translate(dx: Float, dy: Float) {
        canvas?.translate(dx, dy)
    }

    fun scale(sx: Float, sy: Float) {
        canvas?.scale(sx, sy)
    }
}

/** A draw scope's canvas state: its size (width and height float bits packed in a long) and transform. */
class CanvasState(private var size: Long, private val transform: CanvasTransform) {
    fun size() = size

    fun setSize(size: Long) {
        this.size = size
    }

    fun transform() = transform
}

object SizeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** An animation's spec for one float value. */
interface FloatSpec

/** A spring for one value: its damping ratio, stiffness and visibility threshold. */
class FloatSpring(dampingRatio: Float, stiffness: Float, @JvmField val visibilityThreshold: Float) : BasicSpring(dampingRatio, stiffness), FloatSpec {
    override fun threshold(index: Int) = visibilityThreshold
}

/** The values of an animation vector, one a dimension. */
interface VectorValues {
    fun size(): Int

    fun get(index: Int): Float
}

/** The spec of each dimension of an animation vector (kind 21). */
interface SpecSequence {
    fun get(index: Int): FloatSpec
}
