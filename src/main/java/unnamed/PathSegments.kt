package unnamed

// The vector path commands parsePathData (MultiKindHolder) makes from path data, beside the
// first commit's CurveToSegment, RelativeMoveTo and RelativeCurveTo. Their flags are PathCommand's
// kind: 3 a plain command, 2 a curve, 1 a quadratic curve.

/** The path's close command ('Z'). */
object CloseSegment : PathCommand(3) {
    override fun toString() = "Close"
}

data class MoveToSegment(@JvmField val x: Float, @JvmField val y: Float) : PathCommand(3)

data class LineToSegment(@JvmField val x: Float, @JvmField val y: Float) : PathCommand(3)

data class HorizontalToSegment(@JvmField val x: Float) : PathCommand(3)

data class VerticalToSegment(@JvmField val y: Float) : PathCommand(3)

data class QuadToSegment(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float) : PathCommand(1)

data class ReflectiveCurveToSegment(@JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float) : PathCommand(2)

data class ReflectiveQuadToSegment(@JvmField val x: Float, @JvmField val y: Float) : PathCommand(1)

data class ArcSegment(
    @JvmField val horizontalRadius: Float, @JvmField val verticalRadius: Float, @JvmField val theta: Float,
    @JvmField val largeArc: Boolean, @JvmField val positiveArc: Boolean, @JvmField val x: Float, @JvmField val y: Float,
) : PathCommand(3)

data class RelativeLineToSegment(@JvmField val dx: Float, @JvmField val dy: Float) : PathCommand(3)

data class RelativeHorizontalToSegment(@JvmField val dx: Float) : PathCommand(3)

data class RelativeVerticalToSegment(@JvmField val dy: Float) : PathCommand(3)

data class RelativeQuadToSegment(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float) : PathCommand(1)

data class RelativeReflectiveCurveToSegment(@JvmField val dx1: Float, @JvmField val dy1: Float, @JvmField val dx2: Float, @JvmField val dy2: Float) : PathCommand(2)

data class RelativeReflectiveQuadToSegment(@JvmField val dx: Float, @JvmField val dy: Float) : PathCommand(1)

data class RelativeArcSegment(
    @JvmField val horizontalRadius: Float, @JvmField val verticalRadius: Float, @JvmField val theta: Float,
    @JvmField val largeArc: Boolean, @JvmField val positiveArc: Boolean, @JvmField val dx: Float, @JvmField val dy: Float,
) : PathCommand(3)

/** Reads path data's numbers (FlowCombiner.nextFloat). */
object PathNumbers {
    /**
     * The number written at [start] (before [end]): the index after it in the high 32 bits, its float
     * bits in the low 32; NaN when none is there. A sign only starts a number or its exponent, and a
     * second point starts the next number ("1.5.5" is 1.5 and .5).
     */
    @JvmStatic
    fun nextFloat(text: String, start: Int, end: Int): Long {
        var index = start
        if (index < end && (text[index] == '-' || text[index] == '+')) index++
        var point = false
        var exponent = false
        while (index < end) {
            val c = text[index]
            when {
                c in '0'..'9' -> {}
                c == '.' && !point && !exponent -> point = true
                (c == 'e' || c == 'E') && !exponent && index > start -> {
                    exponent = true
                    if (index + 1 < end && (text[index + 1] == '-' || text[index + 1] == '+')) index++
                }
                else -> break
            }
            index++
        }
        val value = text.substring(start, index).toFloatOrNull() ?: Float.NaN
        return (index.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
    }
}
