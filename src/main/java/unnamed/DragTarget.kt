package unnamed

/** What a drag moves. */
interface DragTarget
