package unnamed

/** A value that can be written. */
interface MutableValue {
    var value: Any?
}
