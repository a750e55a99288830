package unnamed

/** The scope a press gesture runs in. */
interface PressScope
