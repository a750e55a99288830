package unnamed

/*
 * Small shared helpers of the library copies: failures with built messages, string joining,
 * searching sorted arrays, markers and flags.
 */

/**
 * The library's failure helpers; as an object of tag 4 it is the start alignment of a spaced
 * arrangement: (size, layout direction) -> the offset of a child of that size (0, or size in RTL).
 */
class CommonFunctions(@JvmField val tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(size: Any?, direction: Any?): Any? = when (tag.toInt()) {
        4 -> if (direction == zz1.Rtl) size as Int else 0
        else -> throw UnsupportedOperationException("CommonFunctions $tag")
    }

    companion object {
        @JvmStatic
        fun throwConcurrentModification(): Nothing = throw ConcurrentModificationException()

        @JvmStatic
        fun throwArgumentError(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun throwIndexError(message: String): Nothing = throw IndexOutOfBoundsException(message)

        @JvmStatic
        fun throwNullError(message: String): Nothing = throw NullPointerException(message)

        @JvmStatic
        fun throwStateError(message: String): Nothing = throw IllegalStateException(message)

        /** An argument failure whose message is prefix followed by value. */
        @JvmStatic
        fun throwWithValue(value: Long, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
    }
}

/** String building with int values between fixed parts. */
object StringConcat {
    @JvmStatic
    fun wrapInt(prefix: String, suffix: String, value: Int): String = prefix + value + suffix

    @JvmStatic
    fun concatTwoInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String =
        prefix + first + middle + second + suffix
}

/** Joins its parts into one string. */
object StringJoin {
    @JvmStatic
    fun join2(a: String?, b: String?): String = a + b

    @JvmStatic
    fun join3(a: String?, b: String?, c: String?): String = a + b + c

    @JvmStatic
    fun join5(a: String?, b: String?, c: String?, d: String?, e: String?): String = a + b + c + d + e
}

/** Formats a float with one decimal, as geometry values print. */
object FloatFormat {
    @JvmStatic
    fun format(value: Float): String = String.format(java.util.Locale.ROOT, "%.1f", value)
}

/** Branches that a closed set of cases should never reach. */
object Unreachable {
    @JvmStatic
    fun noMatchingBranch(): Nothing = throw AssertionError()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** State checks of the UI layers. */
object StateChecks {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Searches and bounds of the array-backed containers. */
object ContainerHelpers {
    /** Binary search of value among the first size entries of sorted array; not found gives the complement of the insertion point. */
    @JvmStatic
    fun binarySearch(array: IntArray, size: Int, value: Int): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) low = mid + 1 else if (midValue > value) high = mid - 1 else return mid
        }
        return low.inv()
    }

    /** Checks that byteCount bytes (0 <= byteCount <= size) can be taken from a buffer of size bytes. */
    @JvmStatic
    fun checkByteCount(size: Long, byteCount: Long) {
        if (byteCount < 0 || byteCount > size) {
            throw IndexOutOfBoundsException("byteCount ($byteCount) is out of bounds of size $size")
        }
    }
}

/** Array helpers. */
object ArrayHelpers {
    @JvmStatic
    fun listOfNotNull(elements: Array<*>): List<Any> = elements.filterNotNull()
}

/** A unique marker object, printed as its name. */
class NamedSymbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/** A named feature flag with its default (enabled). */
class FeatureFlag(@JvmField val name: String, @JvmField val version: Int, @JvmField val minVersion: Long, @JvmField val enabled: Boolean) {
    override fun toString(): String = name
}

/** A paragraph's emoji-support mode (0 default, 1 none, 2 all). */
class EmojiMatch(@JvmField val value: Int)

/** A failure chosen by tag: 3, a request body that can't be written to a stream. */
class TaggedException(@JvmField val tag: Byte) : IllegalStateException(
    when (tag.toInt()) {
        3 -> "Unsupported request body: only byte array, channel and empty bodies can be written"
        else -> "TaggedException $tag"
    }
)
