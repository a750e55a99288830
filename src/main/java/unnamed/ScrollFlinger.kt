package unnamed

/** A two-axis velocity in pixels a second; d is the difference. */
class Velocity(@JvmField val x: Float, @JvmField val y: Float) {
    fun d(other: Velocity) = Velocity(x - other.x, y - other.y)

    override fun equals(other: Any?) = other is Velocity && other.x == x && other.y == y

    override fun hashCode() = x.hashCode() * 31 + y.hashCode()

    companion object {
        @JvmField val Zero = Velocity(0f, 0f)
    }
}

/** A nested-scroll parent's part in a fling (Compose's NestedScrollConnection): none unless it overrides. */
interface FlingConnection {
    suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}

/** Hands a fling to the nested-scroll parent: before the child flings, and what is left after. */
class FlingDispatcher(@JvmField val parent: FlingConnection?) {
    suspend fun consumeBefore(available: Velocity): Velocity = parent?.onPreFling(available) ?: Velocity.Zero

    suspend fun consumeAfter(consumed: Velocity, available: Velocity): Velocity =
        parent?.onPostFling(consumed, available) ?: Velocity.Zero
}

/** A scrollable's fling: its nested-scroll chain, and its own fling animation, which returns the velocity left. */
class ScrollFlinger(@JvmField val chain: FlingDispatcher, private val fling: suspend (Velocity) -> Velocity) {
    suspend fun consume(available: Velocity): Velocity = fling(available)
}
