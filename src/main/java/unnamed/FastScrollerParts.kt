package unnamed

import android.graphics.Paint
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// The parts of the list fast scroller (FastScrollerKt.FastScroller): its theme, remembered
// holders, the thumb's drawing and drag handler, the label's sizing and the restart block.

/** The frame styles of the app's themes; the default is the classic frame. */
object RetroFrameStyles {
    @JvmField
    val defaultStyle: RetroFrameStyle = RetroFrameStyle.classic
}

/** The frame theme the scroller draws in: the thumb's and track's colours (ARGB). */
class FrameTheme(@JvmField val thumbColor: Int, @JvmField val trackColor: Int)

object FrameThemeKeys {
    @JvmField
    val theme = CompositionLocal({ FrameTheme(0xFF9EA7FF.toInt(), 0x332E3450) })
}

/** A float remembered across compositions (the last dragged fraction). */
class FractionHolder(@JvmField var value: Float)

/** The default label provider: no label while dragging. */
class ScrollerLabelProvider(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = null
}

/** Keeps a measured height (kind 0: the thumb's offset holder, kind 1: the label's height) from the size it is given. */
class OffsetUpdater(@JvmField val holder: IntHolder, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        holder.value = (size as Long and 0xffffffffL).toInt()
        return Unit
    }
}

/**
 * The thumb's drag handler: a drag to a fraction of the track scrolls the content there, reports the
 * fraction and shows the provider's label; it is inert while the scroller is hidden.
 */
class DragHandler(
    @JvmField val contentPadding: Float,
    @JvmField val show: Boolean,
    @JvmField val scrollState: ScrollState,
    @JvmField val isDragging: androidx.compose.runtime.State<*>,
    @JvmField val labelProvider: androidx.compose.runtime.State<*>,
    @JvmField val lastFraction: FractionHolder,
    @JvmField val onScroll: androidx.compose.runtime.State<*>,
    @JvmField val dragLabel: androidx.compose.runtime.State<*>,
) : PointerInputEventHandler {
    /** A drag to fraction (0..1) of the track. */
    fun dragTo(fraction: Float) {
        if (!show) return
        val clamped = fraction.coerceIn(0f, 1f)
        lastFraction.value = clamped
        (isDragging as androidx.compose.runtime.MutableState<Any?>).value = true
        scrollState.scrollBy((clamped * scrollState.maxValue).toInt() - scrollState.getValue())
        @Suppress("UNCHECKED_CAST")
        (onScroll.value as ((Any?) -> Any?)?)?.invoke(clamped)
        @Suppress("UNCHECKED_CAST")
        (dragLabel as androidx.compose.runtime.MutableState<Any?>).value = (labelProvider.value as (() -> Any?)?)?.invoke()
    }

    /** The drag ended: the label goes. */
    fun release() {
        (isDragging as androidx.compose.runtime.MutableState<Any?>).value = false
        (dragLabel as androidx.compose.runtime.MutableState<Any?>).value = null
    }
}

/** Where pointer input is filtered from. */
class PointerFilter

object FilterSource {
    @JvmField
    val instance = PointerFilter()
}

/** The scroller's pointer input: the drag handler, while the scroller shows. */
class PointerInputModifier(@JvmField val scrollState: ScrollState, @JvmField val show: Boolean?, @JvmField val handler: PointerInputEventHandler, @JvmField val flags: Int) : Session.Element

/** Draws the track and the thumb (LabelSize tall, inset by ThumbPadding) at the scrolled (or, while dragging, the dragged) fraction. */
class FractionUpdater(
    @JvmField val scrollState: ScrollState,
    @JvmField val theme: FrameTheme,
    @JvmField val contentPadding: Float,
    @JvmField val isDragging: androidx.compose.runtime.State<*>,
    @JvmField val lastFraction: FractionHolder,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        scope as DrawScope
        val left = scope.width - FastScrollerKt.ThumbWidth * scope.density
        val inset = FastScrollerKt.ThumbPadding * scope.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = theme.trackColor
        scope.canvas.drawRect(left, 0f, scope.width.toFloat(), scope.height.toFloat(), paint)
        val fraction = if (isDragging.value == true) lastFraction.value
        else if (scrollState.maxValue > 0) scrollState.getValue().toFloat() / scrollState.maxValue else 0f
        val thumb = FastScrollerKt.LabelSize * scope.density
        val top = fraction * (scope.height - thumb).coerceAtLeast(0f)
        paint.color = theme.thumbColor
        scope.canvas.drawRect(left + inset, top, scope.width - inset, top + thumb, paint)
        return Unit
    }
}

/** Places the label beside the dragged thumb: the label's offset from its height, the thumb offset and the fraction. */
class LabelSizer(
    @JvmField val contentPadding: Float,
    @JvmField val lastFraction: FractionHolder,
    @JvmField val thumbOffset: IntHolder,
    @JvmField val labelHeight: IntHolder,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    /** The label's top: at the dragged fraction of the track, less its own height. */
    override fun invoke(size: Any?): Any? =
        (lastFraction.value * thumbOffset.value - labelHeight.value).toInt().coerceAtLeast(0)
}

/** Runs FastScroller again with its arguments (its restart block). */
class FastScrollerRecompose(
    private val scrollState: ScrollState, private val session: Session, private val contentPadding: Float,
    private val labelProvider: Function0<*>?, private val onScroll: Function1<*, *>?, private val show: Boolean,
    private val content: ComposableLambda, private val changed: Int, private val default: Int,
) : ed1 {
    override fun f(composer: Any?, ignored: Any?): Any? {
        FastScrollerKt.FastScroller(scrollState, session, contentPadding, labelProvider, onScroll, show, content, composer as Event, changed or 1, default)
        return Unit
    }
}

/** A lazy list's viewport as the scroller reads it: the laid-out items, the viewport's start and end, and the item count. */
class ListViewport(@JvmField val items: List<ListItemInfo>, @JvmField val viewportStart: Int, @JvmField val viewportEnd: Int, @JvmField val totalSize: Int)

/** A laid-out item of a lazy list: its index, start offset and size in pixels. */
class ListItemInfo(@JvmField val index: Int, @JvmField val start: Int, @JvmField val size: Int)

/** A surface's border (none here: surfaces draw plainly). */
class Pipe

/** A plain surface: its content inside the padding, on a box. */
object Surfaces {
    @JvmStatic
    fun surface(modifier: Session, shape: Session?, border: Pipe?, padding: Insets, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        LayoutNode.layout(modifier.then(PaddingElement(padding.start, padding.top, padding.end, padding.bottom)), LayoutNode.BOX,
            ed1 { c, _ -> content.invoke(BoxScope.instance, c, 0); Unit }, composer)
    }
}

/** Sets a node's composite key hash, as the node setter does. */
object NodeUpdates {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, key: SetterKey, same: Composer) {
        Checks.set(key, composer, hash)
    }
}

/** Modifiers of drawing. */
object GestureModifiers {
    /** Draws with onDraw behind the content. */
    @JvmStatic
    fun drawBehind(modifier: Session, onDraw: Function1<Any?, Any?>): Session = modifier.then(DrawBehindElement(onDraw))
}

/** Draws with its callback in the content's bounds. */
class DrawBehindElement(@JvmField val onDraw: Function1<Any?, Any?>) : Session.Element, DrawNode {
    override fun draw(scope: DrawScope) {
        onDraw(scope)
    }
}

/** Tells onSize the size its content was measured at (width and height packed in a long). */
class SizeReportElement(@JvmField val onSize: Function1<Any?, Any?>) : Session.Element, MeasuringNode {
    override fun measure(context: MeasureContext, content: MeasurableChild, constraints: Long): MeasureOutcome {
        val inner = content.measure(constraints)
        onSize((inner.width.toLong() shl 32) or (inner.height.toLong() and 0xffffffffL))
        return context.layout(inner.width, inner.height, null) { scope -> (scope as PlacementScope).place(inner, 0, 0); Unit }
    }
}

/** Places its content down by the offset place gives for the content's size. */
class PlaceOffsetElement(@JvmField val place: Function1<Any?, Any?>) : Session.Element, MeasuringNode {
    override fun measure(context: MeasureContext, content: MeasurableChild, constraints: Long): MeasureOutcome {
        val inner = content.measure(constraints)
        val y = place((inner.width.toLong() shl 32) or (inner.height.toLong() and 0xffffffffL)) as Int
        return context.layout(inner.width, inner.height, null) { scope -> (scope as PlacementScope).place(inner, 0, y); Unit }
    }
}

/** Keeps its content's height between min and max dp. */
class HeightInElement(@JvmField val min: Float, @JvmField val max: Float) : Session.Element, MeasuringNode {
    override fun measure(context: MeasureContext, content: MeasurableChild, constraints: Long): MeasureOutcome {
        val maxH = minOf(Constraints.maxHeight(constraints), context.roundToPx(max))
        val minH = minOf(maxOf(Constraints.minHeight(constraints), context.roundToPx(min)), maxH)
        val inner = content.measure(Constraints.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), minH, maxH))
        return context.layout(inner.width, inner.height, null) { scope -> (scope as PlacementScope).place(inner, 0, 0); Unit }
    }
}
