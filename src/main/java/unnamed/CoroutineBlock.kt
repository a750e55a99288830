/*
 * Adapts one FlowCollector class to several unrelated jobs by switching on kind, with first,
 * second and third holding whatever that kind needs. The secondary constructors fill the slots in
 * a fixed order and pick kinds 7, 5 and 6, and the matching emit branches read the slots back in
 * that order. State between calls lives only in the refs and maps held in the slots, such as a
 * last key or a matched flag.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour is chosen by [kind]; the three captured values are
 * interpreted differently for each kind.
 */
class CoroutineBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Kind 7 has no branch of its own, so emit falls to the else case, which runs the
     * downstream-forwarding lambda under this context with its thread context elements.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, ThreadContextUtil.threadContextElements(context), emitTo(downstream), 7)

    constructor(state: TrackedState, selections: SelectionMap, weights: MutableObjectFloatMap<SelectionKey>) :
        this(selections, state, weights, 5)

    /**
     * The slots are rotated so that onPrimary lands in third and onSecondary in first; the kind 6
     * branch reads them back with the same mapping.
     */
    constructor(
        onPrimary: State<() -> Unit>,
        onSecondary: State<() -> Unit>,
        onOptional: State<(() -> Unit)?>,
    ) : this(onSecondary, onOptional, onPrimary, 6)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // When value is true, the flag becomes the predicate's answer for the source's
                // current value and the selected value; false always clears it.
                val tracked = second as TrackedState
                (first as MutableState<Boolean>).value = if (value as Boolean) {
                    (third as State<(Any?, Any?) -> Boolean>).value(tracked.source.current(), tracked.selected.value)
                } else {
                    false
                }
            }
            1 -> {
                // Emits only when the key differs from the previously emitted one.
                val distinct = first as DistinctFlow
                val previousKey = second as Ref.ObjectRef<Any?>
                val key = distinct.keySelector(value)
                val previous = previousKey.element
                // A FlowSymbols.NULL marker counts as no earlier key, so in that case the value is
                // emitted and its key stored.
                if (previous === FlowSymbols.NULL || !distinct.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Drops values until the predicate fails once, then passes everything through.
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // Once the predicate returns false, the flag stays set, so later values skip the
                // predicate entirely.
                if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            3 -> {
                // Passes on the first value and then aborts the flow.
                val consumed = first as Ref.IntRef
                val downstream = second as FlowCollector<Any?>
                // Starting from zero, the count is incremented before the test, so it reaches one
                // on the first value, which then goes to emitAbort together with third.
                if (++consumed.element >= 1) {
                    FlowAbort.emitAbort(downstream, value, third)
                    return
                }
                downstream.emit(value)
            }
            4 -> {
                val result = Transforms.execute(third as (Any?, Any?) -> Any?, second as TransformTarget, true, false)
                (first as FlowCollector<Any?>).emit(result)
            }
            5 -> {
                // Keeps only the entries that belong to the current selection.
                val key = SelectionKey((second as TrackedState).selected.value)
                val selections = first as SelectionMap
                // Keys are copied first so that removing from the map does not disturb iteration
                // over its live key view.
                for (existing in selections.keys.toList()) {
                    if (existing != key) {
                        selections.remove(existing)
                    }
                }
                (third as MutableObjectFloatMap<SelectionKey>).removeIf { existing, _ -> existing != key }
            }
            6 -> when (value as CallbackEvent) {
                PrimaryEvent -> (third as State<() -> Unit>).value()
                SecondaryEvent -> (first as State<() -> Unit>).value()
                OptionalEvent -> (second as State<(() -> Unit)?>).value?.invoke()
            }
            else -> ContextSwitch.withContextUndispatched(
                first as CoroutineContext,
                value,
                second,
                third as suspend (Any?) -> Unit,
            )
        }
    }

    private companion object {
        fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
