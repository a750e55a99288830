package unnamed

/** How a fling moves a scrollable (Compose's FlingBehavior): a(scope, velocity) returns the velocity left over. */
fun interface FlingBehavior {
    suspend fun a(scope: vz3, velocity: Float): Float
}
