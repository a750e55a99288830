package unnamed

/** A channel of bytes read in segments (ktor's byte read channel): what has arrived waits in readBuffer(). */
interface ReadChannel {
    fun isClosedForRead(): Boolean

    fun closedCause(): Throwable?

    fun readBuffer(): ReadBuffer

    /** Suspends until at least min bytes wait in the buffer or the channel closes. */
    suspend fun awaitContent(min: Int): Boolean

    /** Stops reading: a channel whose body is abandoned drops what has not been read (the empty channel has nothing to drop). */
    fun cancel(cause: Throwable?) {}
}

/** Bytes waiting to be read, as a chain of segments. */
class ReadBuffer {
    private val segments = ArrayDeque<BufferSegment>()

    val head: BufferSegment? get() = segments.firstOrNull()

    val size: Long get() = segments.sumOf { it.readableSize().toLong() }

    fun exhausted(): Boolean = size == 0L

    fun write(bytes: ByteArray) {
        if (bytes.isNotEmpty()) segments.addLast(BufferSegment(bytes, 0, bytes.size))
    }

    /** Drops count bytes from the head segment. */
    fun skip(count: Int) {
        val segment = segments.first()
        segment.pos += count
        if (segment.pos == segment.limit) segments.removeFirst()
    }
}

/** A segment of a read buffer: data from pos (read position) to limit. */
class BufferSegment(@JvmField val data: ByteArray, @JvmField var pos: Int, @JvmField val limit: Int) {
    fun readableSize(): Int = limit - pos
}
