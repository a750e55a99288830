package unnamed

/** What receives input. */
interface InputTarget
