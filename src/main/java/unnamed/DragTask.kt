package unnamed

/** Follows a drag state's values: past largePx the target moves a large step, past smallPx a small one. */
class DragTask(
    val state: DragState,
    val largePx: Float,
    val smallPx: Float,
    val target: DragTarget,
    completion: Continuation?,
) : ValueCollector {
    override suspend fun collect(value: Any?) {
        val offset = (value as? Number)?.toFloat() ?: return
        val step = when {
            kotlin.math.abs(offset) >= largePx -> largePx
            kotlin.math.abs(offset) >= smallPx -> smallPx
            else -> return
        }
        (target as? (Float) -> Unit)?.invoke(if (offset < 0) -step else step)
    }
}
