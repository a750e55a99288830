package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/*
 * Render layers (graphics layers) as UtilsKt.drawRenderNode draws them: a layer records its drawing
 * once and is drawn into a canvas with its transform, alpha and clip; in software that is done by
 * hand on the Android canvas.
 */

/** The Android canvas of a drawing under UtilsKt's name. */
typealias AndroidCanvasWrapper = CanvasWrapper

/** Where a drawing goes (density, direction, canvas, size) under UtilsKt's name. */
typealias DrawContextParams = DrawParams

/** A drawing scope: where it draws. */
interface DrawScopeLike {
    fun drawContext(): DrawParams
}

/** The draw scope of a layer drawn in software. */
class CanvasDrawScopeImpl : DrawScopeLike {
    @JvmField val drawContext = DrawParams()

    override fun drawContext(): DrawParams = drawContext
}

/** Canvas access of the draw layer. */
object CanvasAdapters {
    @JvmStatic
    fun nativeCanvasOf(canvas: CanvasWrapper): Canvas = canvas.nativeCanvas
}

/** Clipping a canvas to a rectangle. */
object DrawCanvas {
    @JvmStatic
    fun clipRectDefault(canvas: CanvasWrapper, rect: RectF) {
        canvas.nativeCanvas.clipRect(rect)
    }
}

/** A path the layer clips by. */
class PathWrapper(@JvmField val nativePath: Path) {
    companion object {
        @JvmStatic
        fun addRoundRect(path: PathWrapper, roundRect: RoundRectShape) {
            path.nativePath.addRoundRect(roundRect.rect, roundRect.radiusX, roundRect.radiusY, Path.Direction.CCW)
        }
    }
}

object PathFactory {
    @JvmStatic
    fun newPath(): PathWrapper = PathWrapper(Path())
}

/** A rectangle with equal rounded corners. */
class RoundRectShape(@JvmField val rect: RectF, @JvmField val radiusX: Float, @JvmField val radiusY: Float)

/** A layer's outline: a rectangle, a rounded rectangle or any path. */
sealed class LayerOutline
class RectOutline(@JvmField val rect: RectF) : LayerOutline()
class RoundedOutline(@JvmField val roundRect: RoundRectShape) : LayerOutline()
class GenericOutline(@JvmField val path: PathWrapper) : LayerOutline()

/** The paint a software layer is composited with. */
class LayerPaint {
    @JvmField val nativePaint: Any = Paint()

    fun setAlpha(alpha: Float) {
        (nativePaint as Paint).alpha = (alpha * 255).toInt().coerceIn(0, 255)
    }

    /** Blend modes by Compose's numbering (3 = source over); others keep the default. */
    fun setBlendMode(mode: Int) {
        (nativePaint as Paint).blendMode = if (mode == 3) android.graphics.BlendMode.SRC_OVER else null
    }

    fun setColorFilter(filter: Any?) {
        (nativePaint as Paint).colorFilter = filter as android.graphics.ColorFilter?
    }
}

/** Factories of the draw layer. */
object DefaultFactories {
    @JvmStatic
    fun newPaint(): LayerPaint = LayerPaint()

    /** A dialog's icon slot by default: no icon. */
    @JvmField
    val dialogIconSlot: Any? = null
}

/** A set of layers. */
class LayerSet : LinkedHashSet<RenderLayer>()

/** The layers a layer drew during its last and its current recording. */
class ChildTracker {
    @JvmField var isTracking = false
    @JvmField var dependency: Any? = null
    @JvmField var dependencies: Any? = null
    @JvmField var oldDependency: Any? = null
    @JvmField var oldDependencies: Any? = null
}

/** A layer's drawing properties and its recorded drawing (a display list). */
class LayerImpl : Layer {
    @JvmField var alphaValue = 1f
    @JvmField var shadow = 0f
    @JvmField val transform = Matrix()
    private var recorded: Boolean = false
    private var recording: ((DrawScopeLike) -> Unit)? = null

    fun alpha(): Float = alphaValue
    fun colorFilter(): Any? = null
    fun blendMode(): Int = 3
    fun compositingStrategy(): Int = 0
    fun matrix(): Matrix = Matrix(transform)
    fun hasDisplayList(): Boolean = recorded
    fun shadowElevation(): Float = shadow

    /** Records the layer's drawing: drawBlock run on a draw scope. */
    fun record(density: Any?, layoutDirection: Any?, layer: RenderLayer, drawBlock: (DrawScopeLike) -> Unit) {
        recording = drawBlock
        recorded = true
    }

    /** Drops the recorded drawing, so that the layer records it again before it is drawn. */
    override fun invalidate() {
        recorded = false
        recording = null
    }

    /** Draws the recorded drawing into canvas. */
    fun draw(canvas: CanvasWrapper) {
        val scope = CanvasDrawScopeImpl()
        scope.drawContext.canvas = canvas
        recording?.invoke(scope)
    }
}

/** A graphics layer: where and how large it is drawn, its outline and its drawing. */
class RenderLayer(@JvmField val drawBlock: (DrawScopeLike) -> Unit) {
    @JvmField val impl = LayerImpl()
    @JvmField var isReleased = false
    @JvmField var drawOffset = 0L
    @JvmField var topLeft = 0L
    @JvmField var size = 0L
    @JvmField var outsetLeft = 0f
    @JvmField var outsetTop = 0f
    @JvmField var outsetRight = 0f
    @JvmField var outsetBottom = 0f
    @JvmField var softwarePaint: LayerPaint? = null
    @JvmField var softwareDrawScope: CanvasDrawScopeImpl? = null
    @JvmField var density: DensityScale = DensityFactory.of(1f)
    @JvmField var layoutDirection: LayoutDir = LayoutDir.Ltr
    @JvmField var clipToBounds = false
    @JvmField var clipPath: PathWrapper? = null
    @JvmField var outline: LayerOutline? = null
    @JvmField val childTracker = ChildTracker()
    @JvmField var parentUsageCount = 0

    /** Nothing to settle before drawing: the outline is set directly. */
    fun prepareForDraw() {
    }

    /** The outline to clip by: the one set, else the layer's bounds. */
    fun currentOutline(): LayerOutline = outline ?: RectOutline(
        RectF(0f, 0f, (size shr 32).toInt().toFloat(), (size and 0xFFFFFFFFL).toInt().toFloat())
    )

    /** Draws the layer's content with scope, tracking the layers it draws in turn. */
    fun drawWithScope(scope: DrawScopeLike) {
        childTracker.isTracking = true
        try {
            drawBlock(scope)
        } finally {
            childTracker.isTracking = false
        }
    }
}
