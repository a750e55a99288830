package unnamed

/** A readable state (Compose's State extends it). */
interface le4 {
    val value: Any?
}
