package unnamed

/** The state of a drag that DragTask follows. */
interface DragState
