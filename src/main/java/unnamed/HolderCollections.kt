package unnamed

// Small collections and values TypedHolder's roles work on.

/** A growable array of objects (Compose's MutableVector): content holds size elements. */
class ObjectVector(@JvmField var size: Int, content: Array<*>) {
    @JvmField
    var content: Array<Any?> = content as Array<Any?>

    fun add(element: Any?) {
        if (size == content.size) {
            content = content.copyOf(maxOf(16, size * 2))
        }
        content[size++] = element
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

object VectorErrors {
    @JvmStatic
    fun emptyVector(message: String): Nothing = throw NoSuchElementException(message)
}

/**
 * One edit of a text field: its range now (start, end) and in the text before the edits
 * (originalStart, originalEnd); flagged when the edit counts for the change list's flag.
 */
class TextChange(
    @JvmField var flagged: Boolean,
    @JvmField var start: Int,
    @JvmField var end: Int,
    @JvmField var originalStart: Int,
    @JvmField var originalEnd: Int,
)

/** One pointer of an input event: its id and whether it is down. */
class PointerInput(@JvmField val id: Long, @JvmField val pressed: Boolean)

object PointerIds {
    @JvmStatic
    fun equals(first: Long, second: Long): Boolean = first == second
}

/** Counts by key (androidx.collection's MutableObjectIntMap, as prune uses it). */
class IntCountMap {
    private val keys = ArrayList<Any?>()
    @JvmField
    var values = IntArray(8)

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    fun putCount(count: Int, key: Any?) {
        var slot = keys.indexOf(key)
        if (slot < 0) {
            keys.add(key)
            slot = keys.size - 1
            if (slot >= values.size) values = values.copyOf(values.size * 2)
        }
        values[slot] = count
    }

    fun clear() {
        keys.clear()
        values.fill(0)
    }
}

object CountMaps {
    @JvmField
    val empty = IntCountMap()
}

/**
 * An insertion-ordered set over arrays: links[i] holds the next index in bits 31..61 (Int.MAX_VALUE
 * ends the chain) and the previous one in bits 0..30; removed slots are unlinked.
 */
class OrderedSet {
    @JvmField var elements = arrayOfNulls<Any?>(8)
    @JvmField var links = LongArray(8)
    @JvmField var head = Int.MAX_VALUE
    private var tail = Int.MAX_VALUE
    private var used = 0

    fun add(element: Any?): Boolean {
        if (indexOf(element) >= 0) return false
        if (used == elements.size) {
            elements = elements.copyOf(used * 2)
            links = links.copyOf(used * 2)
        }
        val index = used++
        elements[index] = element
        links[index] = (Int.MAX_VALUE.toLong() shl 31) or (tail.toLong() and 0x7fffffffL)
        if (tail == Int.MAX_VALUE) head = index else links[tail] = (links[tail] and 0x7fffffffL) or (index.toLong() shl 31)
        tail = index
        return true
    }

    private fun indexOf(element: Any?): Int {
        var index = head
        while (index != Int.MAX_VALUE) {
            if (elements[index] == element) return index
            index = (links[index] shr 31 and 0x7fffffffL).toInt()
        }
        return -1
    }

    fun remove(element: Any?): Boolean {
        val index = indexOf(element)
        if (index < 0) return false
        val next = (links[index] shr 31 and 0x7fffffffL).toInt()
        val previous = (links[index] and 0x7fffffffL).toInt()
        if (previous == Int.MAX_VALUE) head = next else links[previous] = (links[previous] and 0x7fffffffL) or (next.toLong() shl 31)
        if (next == Int.MAX_VALUE) tail = previous else links[next] = (links[next] and 0x7fffffffL.inv()) or previous.toLong()
        elements[index] = null
        return true
    }
}

/** The entries waiting in a queue, pruned before they are sent. */
class PendingSet {
    @JvmField
    val entries = OrderedSet()

    fun remove(element: Any?): Boolean = entries.remove(element)
}

/** A multimap from keys to one value, or to a ValueList of several. */
class HashMultiMap {
    private val map = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?) {
        map[key] = when (val existing = map[key]) {
            null -> value
            is ValueList -> existing.also { it.add(value) }
            else -> ValueList().also { it.add(existing); it.add(value) }
        }
    }

    fun remove(key: Any?): Any? = map.remove(key)

    fun set(key: Any?, value: Any?) {
        if (value == null) map.remove(key) else map[key] = value
    }
}

/** Several values under one multimap key. */
class ValueList {
    @JvmField var items = arrayOfNulls<Any?>(4)
    @JvmField var count = 0

    fun add(value: Any?) {
        if (count == items.size) items = items.copyOf(count * 2)
        items[count++] = value
    }
}

object MultiMapOps {
    /** Drops from the values under key each one the predicate matches. */
    @JvmStatic
    fun removeMatching(map: HashMultiMap, key: StateKey, predicate: SameEntryPredicate) {
        when (val values = map.get(key)) {
            null -> return
            is ValueList -> {
                val kept = ValueList()
                for (i in 0 until values.count) if (!predicate.test(values.items[i])) kept.add(values.items[i])
                map.set(key, if (kept.count == 0) null else if (kept.count == 1) kept.items[0] else kept)
            }
            else -> if (predicate.test(values)) map.set(key, null)
        }
    }
}

/** A state object a scope entry is filed under. */
typealias StateKey = Any

/** Matches the values that are the given entry. */
class SameEntryPredicate(private val entry: Any?, private val kind: Byte) {
    fun test(value: Any?): Boolean = value === entry
}

/**
 * A movable content's reference (ComposeRuntimeKt.resolveComposition): the content's key, its
 * parameters, where its group stands, and the invalidations of its scopes that wait for it while it
 * is out of a composition.
 */
class ScopeEntry(@JvmField val key: Any?, @JvmField val parameters: Any?, @JvmField var anchor: SlotAnchor) {
    @JvmField
    var pendingInvalidations: List<Any?> = emptyList()
}

/** What an invalidation of a recompose scope came to (Compose's InvalidationResult). */
enum class InvalidationOutcome { IGNORED, SCHEDULED, DEFERRED, IMMINENT }

/** Takes invalidations of recompose scopes (a composition). */
fun interface InvalidationTarget {
    fun invalidate(scope: ScopeHandle, instance: Any?): InvalidationOutcome?
}

/** A pair of values, as Kotlin's `to` makes it. */
typealias PairValue<A, B> = Pair<A, B>

/** A compare-and-set int flag. */
class AtomicFlag(initial: Int) {
    private val value = java.util.concurrent.atomic.AtomicInteger(initial)

    fun compareAndSet(expected: Int, update: Int): Boolean = value.compareAndSet(expected, update)
}

/** A started task that can be aborted. */
fun interface CancellableTask {
    fun abort()
}

/** Builds "Name{key=value, ...}" from a linked chain of entries. */
class ToStringBuilder(private val className: String) {
    private val head = ValueEntry()
    @JvmField
    var tail: Any? = head

    override fun toString(): String {
        val builder = StringBuilder(32).append(className).append('{')
        var separator = ""
        var entry = head.next
        while (entry != null) {
            builder.append(separator)
            separator = ", "
            if (entry.name != null) builder.append(entry.name).append('=')
            builder.append(entry.value)
            entry = entry.next
        }
        return builder.append('}').toString()
    }
}

/** One entry of a ToStringBuilder's chain. */
class ValueEntry {
    @JvmField var name: String? = null
    @JvmField var value: Any? = null
    @JvmField var next: ValueEntry? = null
}

/** How strongly a cache holds its keys. */
enum class KeyStrength { STRONG, WEAK }

/** How a cache compares keys. */
fun interface KeyEquivalence {
    fun equivalent(first: Any?, second: Any?): Boolean
}

object AsciiUtils {
    @JvmStatic
    fun toLowerAscii(text: String): String = buildString(text.length) {
        for (c in text) append(if (c in 'A'..'Z') c + 32 else c)
    }
}

/** The trimmer used when a stack trace is still too long: keeps the first and last 512 frames. */
class FallbackTrimmer(private val kind: Byte) : StackTraceTrimmer {
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) return stackTrace
        return stackTrace.copyOfRange(0, 512) + stackTrace.copyOfRange(stackTrace.size - 512, stackTrace.size)
    }
}

/** A remote client of the media session: who it is. */
class ClientInfo(@JvmField val user: CallerInfo)

/** An executor work is handed to. */
fun interface WorkExecutor : java.util.concurrent.Executor
