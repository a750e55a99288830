package unnamed

import kotlinx.coroutines.channels.SendChannel

/** The channel that combined flows send their indexed updates to. */
typealias UpdateChannel = SendChannel<Any?>

/** One flow's value tagged with the flow's index. */
typealias IndexedUpdate<T> = IndexedValue<T>

/** Picks the debounce timeout for a value, in milliseconds. */
typealias DebounceTimeout = (Any?) -> Long
