package unnamed

/** How input is handled for an InputTarget. */
interface InputConfig
