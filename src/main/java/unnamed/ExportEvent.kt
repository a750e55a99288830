package unnamed

/** Something a playlist export or import tells the screen once (a failure, or what was done). */
interface ExportEvent
