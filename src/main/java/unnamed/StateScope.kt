package unnamed

/** The scope a ScopedModel's actions run in. */
interface StateScope
