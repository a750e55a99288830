package unnamed

/** Converts density-independent lengths to pixels. */
interface DensityScale {
    fun toPx(dp: Float): Float
}
