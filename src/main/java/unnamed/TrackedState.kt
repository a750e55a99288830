package unnamed

import androidx.compose.runtime.State

/** A selection being tracked: the source's current item and the selected one. */
class TrackedState(@JvmField val source: Source, @JvmField val selected: State<Any?>) {
    /** Where the current item is read. */
    fun interface Source {
        fun current(): Any?
    }
}

/** The key of one selection. */
data class SelectionKey(val value: Any?)

/** Values kept per selection. */
class SelectionMap : LinkedHashMap<SelectionKey, Any?>()

/** The events a three-callback control sends. */
sealed interface CallbackEvent

object PrimaryEvent : CallbackEvent

object SecondaryEvent : CallbackEvent

object OptionalEvent : CallbackEvent
