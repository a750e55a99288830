package unnamed

import android.view.KeyEvent

/*
 * The composables and modifiers that UtilsKt's playlist screen calls (rows, list items, buttons,
 * toggles, the overflow menu, a titled screen and a confirmation dialog), written plainly on the
 * app's composer and layout nodes (LayoutNode, LinearPolicy, the modifier elements), and the design
 * locals they read.
 */

/** The modifier and state types under UtilsKt's names. */
typealias UiModifier = Session
typealias MutableStateValue = ParcelableMutableState
typealias TypographySet = ThemeRef
typealias TextStyleSpec = TextStyle

/** The value of a composition local. */
typealias LocalValue = Any

/** The empty modifier that chains start from. */
object ModifierRoot {
    @JvmField
    val instance: Session = Session.EMPTY
}

/** Fills the width and/or height the parent allows. */
class FillElement(@JvmField val horizontal: Boolean, @JvmField val vertical: Boolean) : Session.Element, MeasuringNode {
    override fun measure(context: MeasureContext, content: MeasurableChild, constraints: Long): MeasureOutcome {
        var minW = Constraints.minWidth(constraints)
        val maxW = Constraints.maxWidth(constraints)
        var minH = Constraints.minHeight(constraints)
        val maxH = Constraints.maxHeight(constraints)
        if (horizontal && maxW != Constraints.INFINITY) minW = maxW
        if (vertical && maxH != Constraints.INFINITY) minH = maxH
        val inner = content.measure(Constraints.create(minW, maxW, minH, maxH))
        return context.layout(inner.width, inner.height, null) { scope ->
            (scope as PlacementScope).place(inner, 0, 0)
            Unit
        }
    }

    override fun equals(other: Any?) = other is FillElement && other.horizontal == horizontal && other.vertical == vertical
    override fun hashCode() = (if (horizontal) 1 else 0) + (if (vertical) 2 else 0)
}

/** A weight in a row or column: the child gets this share of the space the others leave (LinearPolicy). */
class WeightModifier(@JvmField val weight: Float, @JvmField val fill: Boolean) : Session.Element, LayoutNode.ParentData {
    override fun modifyParentData(data: Any?): Any = weight
}

/** Size modifiers. */
object SizeModifiers {
    @JvmField val fillWidth: Session = FillElement(true, false)
    @JvmField val fillSize: Session = FillElement(true, true)

    /** A square of size dp. */
    @JvmStatic
    fun sized(modifier: Session, size: Float): Session = modifier.then(SizeElement(size, size, false))

    /** A height between min and max dp (the mask marks defaulted arguments). */
    @JvmStatic
    fun heightIn(modifier: Session, min: Float, max: Float, mask: Int): Session = modifier.then(HeightInElement(min, max))
}

/** A role of a clickable element for accessibility (button, checkbox, ...). */
class RoleSpec(@JvmField val value: Int)

/** A source of interactions (presses, focus) that elements report to. */
interface InteractionSourceLike {
    /** Hands interaction to the source's collectors; a suspend call made with the caller's own continuation (CollectingCoroutine). */
    fun emit(interaction: Interaction, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}

/** Reports the element's interactions to source and calls onEvent on each. */
class InteractionElement(@JvmField val onEvent: Func0, @JvmField val source: InteractionSourceLike) : Session.Element

/** Padding on each side, in dp. */
class PaddingValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** Small UI helpers: key codes of key events and padding. */
object UiHelpers {
    /** The key of an event, packed as Compose keys are (the key code in the upper 32 bits). */
    @JvmStatic
    fun keyOf(event: KeyEvent): Long = event.keyCode.toLong() shl 32

    /** Padding, the sides whose bit is set in mask (1 start, 2 top, 4 end, 8 bottom) left at 0. */
    @JvmStatic
    fun paddingWithDefaults(modifier: Session, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Session =
        modifier.then(
            PaddingElement(
                if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
                if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
            )
        )

    /** Padding of start, top and end (no bottom). */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float): PaddingValues = PaddingValues(start, top, end, 0f)
}

/** Constants the rows share: the coroutine job key and the rows' vertical alignment (LinearPolicy's 1: centred). */
object SharedConstants {
    @JvmField val jobKey: kotlinx.coroutines.Job.Key = kotlinx.coroutines.Job
    @JvmField val headerRowAlignment = 1
    @JvmField val controlsRowAlignment = 1
}

/** An arrangement of a row's children: space dp between them (alignment: where they start). */
class SpacedArrangement(@JvmField val space: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: Any?)

object Arrangements {
    @JvmField val start = SpacedArrangement(0f, true, null)
    @JvmField val center = SpacedArrangement(8f, true, null)
}

/** Row measure policies. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: SpacedArrangement, alignment: Int, composer: Any?, changed: Int): MeasurePolicy =
        LinearPolicy(false, arrangement.space, alignment)
}

/** The layout node's factory and property setters under UtilsKt's names. */
object NodeFactories {
    @JvmField val uiNode: Any = LayoutNode.CONSTRUCTOR
}

object NodeSetters {
    @JvmField val setMeasurePolicy: ed1 = LayoutNode.SET_MEASURE_POLICY
    @JvmField val setLocalMap: ed1 = LayoutNode.SET_LOCALS
    @JvmField val setKeyHash: ed1 = LayoutNode.SET_KEY_HASH
    @JvmField val setModifier: ed1 = LayoutNode.SET_MODIFIER
    @JvmField val SET_MEASURE_POLICY: SetterKey = LayoutNode.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS: SetterKey = LayoutNode.SET_LOCALS
    @JvmField val SET_KEY_HASH: SetterKey = LayoutNode.SET_KEY_HASH
    @JvmField val SET_MODIFIER: SetterKey = LayoutNode.SET_MODIFIER
}

/** Composition helpers. */
object ComposeHelpers {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Session): Session = ObjectUtils.materializeModifier(composer, modifier)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Session) = ObjectUtils.spacer(composer, modifier)
}

/** Marks on the composer. */
object ComposeMarkers {
    /** Marks a composable call; the app's composer keeps no call marks. */
    @JvmStatic
    fun markCall(composer: Composer, key: Int) {
    }
}

/** The design locals the playlist screen reads. */
object ThemeLocals {
    @JvmField val typography: CompositionLocal = LocalStyles.TEXT_STYLE
}

/** The theme's colours that the playlist screen reads (ARGB in the upper 32 bits). */
class ColorSet(@JvmField val secondaryTextColor: Long)

object ColorLocals {
    @JvmField val colors = CompositionLocal({ ColorSet(0xFF616161L shl 32) })
}

/** The theme's spacing (dp). */
class SpacingSet(@JvmField val contentPadding: Float)

object SpacingLocals {
    @JvmField val spacing = CompositionLocal({ SpacingSet(16f) })
}

/** Texts. */
object TextComponents {
    @JvmStatic
    fun text(text: String, modifier: Session?, style: TextStyle?, color: Long, maxLines: Int, align: Int, composer: Composer, changed: Int, defaults: Int) =
        ShareFlowBuilder.text(text, modifier, style, color, maxLines, align, composer, changed, defaults)

    /** A duration in milliseconds as m:ss. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        return String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
    }
}

/** Remembering and state helpers. */
object ComposeBuilders {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambda.remember(key, block, composer)

    /** A flow row of content's children, spaced by the horizontal arrangement, going on to a new line where they don't fit. */
    @JvmStatic
    fun flowRow(modifier: Session?, horizontal: SpacedArrangement, vertical: SpacedArrangement, overflow: Any?, maxItems: Int, maxLines: Int,
                content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        LayoutNode.layout(modifier ?: Session.EMPTY, WrapRowPolicy(horizontal.space), { c, _ ->
            content.invoke(null, c, 0)
        }, composer)
    }
}

/** Saved state: values kept across recompositions. */
object SaveableHelpers {
    /** The value init made when this call was first composed, kept while it stays in the composition. */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: Func0, composer: Composer, changed: Int): Any? {
        var value = composer.rememberedValue()
        if (value === ComposerDefaults.EMPTY) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value
    }
}

/** State collection. */
object StateCollectors {
    /** The state flow's latest value as composition state. */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): ParcelableMutableState =
        FlowStates.collectAsState(flow, flow.value, composer)
}

/** An icon by name (drawn as its label word). */
class IconSpec(@JvmField val name: String)

object Icons {
    @JvmField val shuffle = IconSpec("shuffle")
    @JvmField val repeatOne = IconSpec("repeat_one")
    @JvmField val repeatAll = IconSpec("repeat_all")
    @JvmField val repeat = IconSpec("repeat")
    @JvmField val close = IconSpec("close")
    @JvmField val previous = IconSpec("previous")
    @JvmField val play = IconSpec("play")
    @JvmField val pause = IconSpec("pause")
    @JvmField val next = IconSpec("next")
    @JvmField val stop = IconSpec("stop")
}

/** An entry of an overflow menu. */
class MenuOption(@JvmField val label: String, @JvmField val enabled: Boolean, @JvmField val onClick: Func0)

/** Semantics: the custom actions that accessibility services offer on an element. */
class SemanticsActionsElement(@JvmField val actions: Func1) : Session.Element

object SemanticsModifiers {
    @JvmStatic
    fun withActions(modifier: Session, actions: Func1): Session = modifier.then(SemanticsActionsElement(actions))
}

/** Composables used by more than one screen: state, the overflow menu. */
object Helpers {
    /** Rounding that the mode says is unnecessary must be exact. */
    @JvmStatic
    fun checkRoundingUnnecessary(exact: Boolean) {
        if (!exact) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): ParcelableMutableState = LogUtils.rememberUpdatedState(value, composer)

    @JvmStatic
    fun mutableStateOf(value: Any?): ParcelableMutableState = LogUtils.mutableStateOf(value)

    /** A button labelled label that opens the menu: the options, each a button (disabled ones greyed). */
    @JvmStatic
    fun overflowMenu(label: String, options: List<*>, modifier: Session?, size: Float, composer: Composer, changed: Int) {
        // A restart group: opening or closing the menu composes the menu again, not its caller.
        composer.startRestartGroup(-1507311186)
        var expanded = composer.rememberedValue()
        if (expanded === ComposerDefaults.EMPTY) {
            expanded = LogUtils.mutableStateOf(false)
            composer.updateRememberedValue(expanded)
        }
        val open = expanded as ParcelableMutableState
        LayoutNode.layout(modifier ?: Session.EMPTY, LinearPolicy(true, 4f, 0), { c, _ ->
            c as Composer
            Buttons.button(ButtonStyles.SECONDARY, label, { open.value = !(open.value as Boolean) }, null, true, false, null, 0f, false, c, 0, 8)
            if (open.value as Boolean) {
                c.startReplaceGroup(-1507311000)
                for (option in options) {
                    option as MenuOption
                    Buttons.button(ButtonStyles.SECONDARY, option.label, { open.value = false; option.onClick() }, null, option.enabled, false,
                        null, 0f, false, c, 0, 8)
                }
                c.endReplaceGroup()
            } else {
                c.startReplaceGroup(-1507310900)
                c.endReplaceGroup()
            }
            Unit
        }, composer)
        val invoker = TaskInvoker(label, ArrayList(options), modifier, size, changed)
        composer.endRestartGroup()?.block = ed1 { c, flags -> invoker.invoke(c, flags) }
    }
}

/** List items: a row with leading content, the headline over its supporting text, a trailing text and trailing content. */
object ListItems {
    @JvmStatic
    fun listItem(
        headline: String, onClick: Func0?, modifier: Session?, supporting: String?, overline: Any?, highlighted: Boolean,
        leading: ComposableLambda?, trailing: ComposableLambda?, maxLines: Int, trailingText: String?, compact: Boolean,
        selected: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        var outer = (modifier ?: Session.EMPTY).then(SizeModifiers.fillWidth)
        if (highlighted || selected) outer = outer.then(BackgroundElement((composer.consume(LocalColors.COLORS) as Colors).highlight, 0f))
        if (onClick != null) outer = outer.then(ClickableElement(true, onClick))
        outer = outer.then(PaddingElement(16f, 8f, 16f, 8f))
        LayoutNode.layout(outer, LinearPolicy(false, 12f, 1), { c, _ ->
            c as Composer
            leading?.invoke(c, 0)
            LayoutNode.layout(WeightModifier(1f, true), LinearPolicy(true, 2f, 0), { inner, _ ->
                inner as Composer
                ShareFlowBuilder.text(headline, null, null, 0L, 1, 0, inner, 0, 58)
                if (supporting != null) {
                    ShareFlowBuilder.text(supporting, null, null, 0L, 1, 0, inner, 0, 58)
                }
                Unit
            }, c)
            if (trailingText != null) {
                ShareFlowBuilder.text(trailingText, null, null, 0L, 1, 0, c, 0, 58)
            }
            trailing?.invoke(c, 0)
            Unit
        }, composer)
    }
}

/** Screen frames. */
object ScreenScaffolds {
    /** A column: the title, then content (given the padding) filling the rest. */
    @JvmStatic
    fun titledScreen(modifier: Session, title: String, navigationIcon: Any?, padding: PaddingValues, content: ComposableLambda,
                     composer: Composer, changed: Int, defaults: Int) {
        LayoutNode.layout(modifier, LinearPolicy(true, 8f, 0), { c, _ ->
            c as Composer
            val style = (c.consume(LocalStyles.TEXT_STYLE) as ThemeRef).bodyStyle
            LayoutNode.text(title, TextStyle(SpanStyle(style.spanStyle.color, style.spanStyle.fontSize, 700)),
                PaddingElement(padding.start, padding.top, padding.end, 0f), c)
            content.invoke(padding, c, 0)
            Unit
        }, composer)
    }
}

/** Small composables of the UI kit. */
object UiUtils {
    /** Two packed ints (width high, height low) as two packed floats. */
    @JvmStatic
    fun intSizeToSize(size: Long): Long {
        val width = (size shr 32).toInt().toFloat()
        val height = (size and 0xFFFFFFFFL).toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** A confirmation: the title (and text), a confirm button and a dismiss button. */
    @JvmStatic
    fun confirmDialog(onDismiss: Func0, title: String, onConfirm: Func0, text: String?, confirmLabel: String?, dismissLabel: String,
                      destructive: Boolean, icon: Any?, composer: Composer, changed: Int, defaults: Int) {
        LayoutNode.layout(SizeModifiers.fillWidth.then(PaddingElement(16f, 16f, 16f, 16f)), LinearPolicy(true, 8f, 0), { c, _ ->
            c as Composer
            ShareFlowBuilder.text(title, null, null, 0L, 0, 0, c, 0, 58)
            if (text != null) ShareFlowBuilder.text(text, null, null, 0L, 0, 0, c, 0, 58)
            LayoutNode.layout(Session.EMPTY, LinearPolicy(false, 8f, 1), { row, _ ->
                row as Composer
                Buttons.button(ButtonStyles.SECONDARY, dismissLabel, onDismiss, null, true, false, null, 0f, false, row, 0, 8)
                Buttons.button(ButtonStyles.PRIMARY, confirmLabel ?: "OK", onConfirm, null, true, false, null, 0f, false, row, 0, 8)
                Unit
            }, c)
            Unit
        }, composer)
    }
}

/** A text style's platform-only settings. */
class PlatformTextStyle(@JvmField val paragraphStyle: PlatformParagraphStyle?)

/** A paragraph's platform-only settings: its emoji support (EmojiMatch's value). */
class PlatformParagraphStyle(@JvmField val emojiSupportMatch: Int)
